/*
 * Operation bound to an owning m: running b forwards two strings, a flag and the callback to the
 * owner's j through its a method, while a instead hands the callback null.
 */
package com.google.android.gms.internal.h;

import android.os.RemoteException;

public final class y extends m.b {
    private final boolean e;
    private final m.a f;
    private final String c;
    private final String d;
    private final m g;

    public y(m owner, String first, String second, boolean flag, m.a callback) {
        owner.super();
        this.g = owner;
        this.c = first;
        this.d = second;
        this.e = flag;
        this.f = callback;
    }

    @Override
    final void b() throws RemoteException {
        this.g.j.a(this.c, this.d, this.e, this.f);
    }

    @Override
    protected final void a() {
        this.f.a(null);
    }
}
