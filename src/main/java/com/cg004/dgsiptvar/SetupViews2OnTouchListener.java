/*
 * Routes touch events on a view to FullscreenPlayerActivity._lambda$setupViews$2.
 */
package com.cg004.dgsiptvar;

import android.view.MotionEvent;
import android.view.View;

public final class SetupViews2OnTouchListener implements View.OnTouchListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupViews2OnTouchListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The returned boolean tells Android whether the touch was consumed, so the activity
        // decides whether other handling still runs.
        return this.activity._lambda$setupViews$2(view, event);
    }
}
