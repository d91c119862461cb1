/*
 * Forwards each focus change on a view to FullscreenPlayerActivity._lambda$setupAdapters$8,
 * passing the view and its new focus state through unchanged.
 */
package com.cg004.dgsiptvar;

import android.view.View;

public final class SetupAdapters8OnFocusChangeListener implements View.OnFocusChangeListener {

    private static String[] stringTable;
    /**
     * Set once at construction, so every callback reaches the same activity.
     */
    public final FullscreenPlayerActivity activity;

    public SetupAdapters8OnFocusChangeListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity._lambda$setupAdapters$8(view, hasFocus);
    }
}
