/*
 * Operation bound to an owning m: running b passes the stored callback to the owner's j through
 * its b method, while a hands that callback null.
 */
package com.google.android.gms.internal.h;

import android.os.RemoteException;

public final class x extends m.b {
    private final m.a c;
    private final m d;

    public x(m owner, m.a callback) {
        owner.super();
        this.d = owner;
        this.c = callback;
    }

    @Override
    final void b() throws RemoteException {
        this.d.j.b(this.c);
    }

    @Override
    protected final void a() {
        this.c.a(null);
    }
}
