// Stand-in for Google ads' reward video: a request loads it at once; showing it plays nothing and
// hands the listener the reward, the end and the closing at once.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.c_2;

public final class c {
    private d listener;
    private boolean loaded;

    public void a(d listener) {
        this.listener = listener;
    }

    public void a(String unitId, c_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        listener.a(new b());
        listener.f();
        listener.z_();
    }
}
