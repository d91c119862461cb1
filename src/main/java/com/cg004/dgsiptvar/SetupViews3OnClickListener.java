/*
 * Passes each click on a view to FullscreenPlayerActivity._lambda$setupViews$3, along with the
 * clicked view, and adds no logic of its own.
 */
package com.cg004.dgsiptvar;

import android.view.View;

public final class SetupViews3OnClickListener implements View.OnClickListener {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public SetupViews3OnClickListener(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity._lambda$setupViews$3(view);
    }
}
