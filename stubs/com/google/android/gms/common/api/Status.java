// Stand-in for Play services' Status: whether a call succeeded, and its message.
package com.google.android.gms.common.api;

public final class Status {
    private final boolean success;
    public final String h;

    public Status(boolean success, String message) {
        this.success = success;
        this.h = message;
    }

    public boolean c() {
        return success;
    }
}
