// Stand-in for Play games' games client.
package com.google.android.gms.games;

import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.e;

public final class e_2 extends e {
    /** The view that the games' popups show in, kept by the in-process server. */
    public static View popups;

    e_2(Context context) {
        super(context);
    }

    public void b(ai call) {
        popups = call.view;
    }
}
