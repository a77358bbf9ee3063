// Stand-in for Google ads' interstitial: a request loads it at once; no ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class h {
    public final b a = new b();
    private String unitId;
    private a_2 listener;

    public h(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        a.loaded = true;
    }

    /** The ad itself. */
    public final class b {
        private boolean loaded;

        public boolean a() {
            return loaded;
        }

        /** Shows it, and it is closed at once. */
        public void c() {
            loaded = false;
            Log.d("Ads", "interstitial shown " + unitId);
            listener.c();
        }
    }
}
