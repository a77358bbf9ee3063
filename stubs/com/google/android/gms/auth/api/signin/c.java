// Stand-in for Google sign-in's client. Sign-in itself is not rebuilt: the account lives in
// signin.internal.q.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.q;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.internal.s;

public class c extends e {
    /** From a sign-in result to its account; a failed result fails with its status message. */
    public static final s.a<d, GoogleSignInAccount> a = result -> {
        if (!result.a.c()) {
            throw new Exception(result.a.h);
        }
        return result.b;
    };

    /** The client's modes. */
    public static final class b {
        public static final int a = 1, b = 2, c = 3;
    }

    public final GoogleSignInOptions d_3;

    c(Context context, GoogleSignInOptions options) {
        super(context);
        this.d_3 = options;
    }

    public int a() {
        return b.a;
    }

    /** Signs out: the saved account is forgotten. */
    public com.google.android.gms.e.d<Void> b() {
        q.a(b_3).c(null);
        return new com.google.android.gms.e.d<Void>(null, null);
    }
}
