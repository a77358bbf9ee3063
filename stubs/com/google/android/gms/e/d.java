// Stand-in for Play services' Task. The stand-ins answer at once, so every task is finished and a
// listener added to it is called at once.
package com.google.android.gms.e;

import android.app.Activity;

public final class d<T> {
    private final T result;
    private final Exception error;

    /** A finished task: successful with result when error is null, else failed with error. */
    public d(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean a() {
        return error == null;
    }

    public Exception c() {
        return error;
    }

    public d<T> a(Activity activity, a<T> listener) {
        listener.a(this);
        return this;
    }

    public d<T> a(b<? super T> listener) {
        if (a()) {
            listener.a(result);
        }
        return this;
    }
}
