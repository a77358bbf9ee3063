// Stand-in for Google ads' internal entry point that gives the reward video.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.c;

public final class btg {
    public static btg a() {
        return new btg();
    }

    public c a(Context context) {
        return new c();
    }
}
