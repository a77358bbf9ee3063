// Stand-in for Google sign-in's map from the client's mode (c.a() - 1) to the sign-in Intent's builder.
package com.google.android.gms.auth.api.signin;

public final class i {
    public static final int[] a = {1, 2, 3};
}
