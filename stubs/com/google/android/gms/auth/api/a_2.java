// Stand-in for Google sign-in's Auth API: reads the sign-in screen's answer. A String extra
// "googleSignInAccount" names the account, which is saved; else "googleSignInStatus" is the message.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.d;
import com.google.android.gms.auth.api.signin.internal.q;
import com.google.android.gms.common.api.Status;

public final class a_2 {
    public static final a h = new a();

    /** The sign-in API. */
    public static final class a {
        public d a(Intent data) {
            String name = data == null ? null : data.getStringExtra("googleSignInAccount");
            if (name == null) {
                return new d(new Status(false, data == null ? null : data.getStringExtra("googleSignInStatus")), null);
            }
            q.a().c(name);
            return new d(new Status(true, null), new GoogleSignInAccount(name));
        }
    }
}
