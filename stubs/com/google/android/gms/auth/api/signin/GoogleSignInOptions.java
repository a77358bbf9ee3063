// Stand-in for Google sign-in's options; the stand-in sign-in reads none of them.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    /** The options for signing in to Play games. */
    public static final GoogleSignInOptions g = new GoogleSignInOptions();

    /** The options' builder. */
    public static final class a {
        public a(GoogleSignInOptions options) {
        }

        public GoogleSignInOptions b() {
            return new GoogleSignInOptions();
        }
    }
}
