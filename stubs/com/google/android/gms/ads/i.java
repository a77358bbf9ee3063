// Stand-in for Google ads' entry point. Ads are not rebuilt: no ad is fetched or drawn.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class i {
    public static void a(Context context, String appId) {
        Log.d("Ads", "initialised " + appId);
    }
}
