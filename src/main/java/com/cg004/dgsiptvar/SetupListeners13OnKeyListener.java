/*
 * Sends key events from a view to FullscreenPlayerActivity._lambda$setupListeners$13.
 */
package com.cg004.dgsiptvar;

import android.view.KeyEvent;
import android.view.View;

public final class SetupListeners13OnKeyListener implements View.OnKeyListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupListeners13OnKeyListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The activity's boolean goes back to Android unchanged and tells it whether the key event
        // was consumed.
        return this.activity._lambda$setupListeners$13(view, keyCode, event);
    }
}
