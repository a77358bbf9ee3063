// Stand-in for Google sign-in's result: its status and, on success, its account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class d {
    public final Status a;
    public final GoogleSignInAccount b;

    public d(Status status, GoogleSignInAccount account) {
        this.a = status;
        this.b = account;
    }
}
