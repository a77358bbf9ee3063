// Stand-in for Play games' call that sets the view its popups show in.
package com.google.android.gms.games;

import android.view.View;

public final class ai {
    final View view;

    public ai(View view) {
        this.view = view;
    }
}
