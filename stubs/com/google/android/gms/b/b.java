// Stand-in for Play services' object wrapper, which hands an object to a bound service.
package com.google.android.gms.b;

public final class b {
    public final Object a;

    private b(Object object) {
        this.a = object;
    }

    public static b a(Object object) {
        return new b(object);
    }
}
