// Stand-in for Google sign-in's storage: the saved account, in SharedPreferences.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class q {
    private static q last;
    private final SharedPreferences preferences;

    private q(Context context) {
        preferences = context.getSharedPreferences("signin", Context.MODE_PRIVATE);
    }

    public static q a(Context context) {
        return last = new q(context);
    }

    /** The storage opened last, for the sign-in screen's answer, which comes with no Context. */
    public static q a() {
        return last;
    }

    /** The saved account, null when there is none. */
    public GoogleSignInAccount b() {
        String name = preferences.getString("account", null);
        return name == null ? null : new GoogleSignInAccount(name);
    }

    /** Saves the account of this name; null forgets the saved one. */
    public void c(String name) {
        preferences.edit().putString("account", name).apply();
    }
}
