// Stand-in for Play games' entry point. Play games is a game's server and is not rebuilt: this
// in-process one keeps the unlocked achievement ids and each leaderboard's scores in SharedPreferences.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.e;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class d_2 {
    public static final j g = new j();

    public static f a(Context context, GoogleSignInAccount account) {
        return new f(context);
    }

    public static h_2 b(Context context, GoogleSignInAccount account) {
        return new h_2(context);
    }

    public static e_2 c(Context context, GoogleSignInAccount account) {
        return new e_2(context);
    }

    static SharedPreferences server(Context context) {
        return context.getSharedPreferences("games", Context.MODE_PRIVATE);
    }

    static Set<String> achievements(Context context) {
        return new HashSet<String>(server(context).getStringSet("achievements", new HashSet<String>()));
    }

    /** The achievements API. */
    public static final class j {
        public void a(e.a apiClient, String id) {
            Set<String> unlocked = achievements(apiClient.a);
            unlocked.add(id);
            server(apiClient.a).edit().putStringSet("achievements", unlocked).apply();
        }
    }

    /** The achievements client. */
    public static final class f extends e {
        f(Context context) {
            super(context);
        }

        /** The achievements screen's Intent (the screen is the host's), with the unlocked ids. */
        public com.google.android.gms.e.d<Intent> a() {
            Intent intent = new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
                    .putStringArrayListExtra("achievements", new ArrayList<String>(achievements(b_3)));
            return new com.google.android.gms.e.d<Intent>(intent, null);
        }
    }
}
