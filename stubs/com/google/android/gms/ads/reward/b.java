// Stand-in for Google ads' reward item.
package com.google.android.gms.ads.reward;

public final class b {
}
