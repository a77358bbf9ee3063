// Stand-in for Play services' GoogleApi: the base of the sign-in and games clients.
package com.google.android.gms.common.api;

import android.content.Context;

public class e {
    public final Context b_3;
    public final a h;

    public e(Context context) {
        b_3 = context;
        h = new a(context);
    }

    /** The API client through which the calls reach the (in-process) service. */
    public static final class a {
        public final Context a;

        a(Context context) {
            this.a = context;
        }
    }
}
