// Stand-in for Play services' bridge from a result to a Task.
package com.google.android.gms.common.internal;

import com.google.android.gms.e.d;

public final class s {
    /** Converts a result to the Task's value, throwing when the result is a failure. */
    public interface a<R, T> {
        T a(R result) throws Exception;
    }

    public static <R, T> d<T> a(R result, a<R, T> converter) {
        try {
            return new d<T>(converter.a(result), null);
        } catch (Exception e) {
            return new d<T>(null, e);
        }
    }
}
