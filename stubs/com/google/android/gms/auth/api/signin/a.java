// Stand-in for Google sign-in's entry point: makes the sign-in client.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class a {
    public static c a(Context context, GoogleSignInOptions options) {
        return new c(context, options);
    }
}
