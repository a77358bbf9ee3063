// Stand-in for Google sign-in's account: the signed-in player's account name.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public final String a;

    public GoogleSignInAccount(String name) {
        this.a = name;
    }
}
