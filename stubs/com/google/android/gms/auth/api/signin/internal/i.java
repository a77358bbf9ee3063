// Stand-in for Google sign-in's internals: the sign-in Intent (its screen is the host's) and the
// silent sign-in, which succeeds with the saved account.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.d;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.e;

public final class i {
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public static Intent b(Context context, GoogleSignInOptions options) {
        return a(context, options);
    }

    public static Intent c(Context context, GoogleSignInOptions options) {
        return a(context, options);
    }

    public static d a(e.a apiClient, Context context, GoogleSignInOptions options, boolean silent) {
        GoogleSignInAccount account = q.a(context).b();
        return new d(new Status(account != null, account != null ? null : "Sign in required"), account);
    }
}
