/*
 * Operation bound to an owning m that, when b runs, sends a fixed int, a string and three objects
 * to the owner's j through its a method. It passes false to the outer constructor and, unlike the
 * other operations here, defines no a override.
 */
package com.google.android.gms.internal.h;

import android.os.RemoteException;

final class z extends m.b {
    private final int c;
    private final Object e;
    private final Object f;
    private final Object g;
    private final String d;
    private final m h;

    z(m owner, String text, Object first, Object second, Object third) {
        owner.super(false);
        this.h = owner;
        // c is not a constructor argument, so every instance sends 5.
        this.c = 5;
        this.d = text;
        this.e = first;
        this.f = second;
        this.g = third;
    }

    @Override
    final void b() throws RemoteException {
        // the three objects are wrapped before being passed to the service
        this.h.j.a(this.c, this.d, com.google.android.gms.b.b.a(this.e), com.google.android.gms.b.b.a(this.f), com.google.android.gms.b.b.a(this.g));
    }
}
