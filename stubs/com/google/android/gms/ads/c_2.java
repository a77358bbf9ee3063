// Stand-in for Google ads' ad request.
package com.google.android.gms.ads;

public final class c_2 {
    /** The request's builder. */
    public static final class a {
        public a a(String testDevice) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
