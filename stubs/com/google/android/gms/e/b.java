// Stand-in for Play services' Task success listener.
package com.google.android.gms.e;

public interface b<T> {
    void a(T result);
}
