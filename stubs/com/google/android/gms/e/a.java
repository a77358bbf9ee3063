// Stand-in for Play services' Task completion listener.
package com.google.android.gms.e;

public interface a<T> {
    void a(d<T> task);
}
