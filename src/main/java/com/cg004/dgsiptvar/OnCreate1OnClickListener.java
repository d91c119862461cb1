/*
 * Passes each click, with its view, on to DetalhesFilmeActivity's _lambda$onCreate$1; the activity
 * is fixed when the listener is built.
 */
package com.cg004.dgsiptvar;

import android.view.View;

public final class OnCreate1OnClickListener implements View.OnClickListener {
    private static String[] strings;
    public final DetalhesFilmeActivity activity;

    public OnCreate1OnClickListener(DetalhesFilmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity._lambda$onCreate$1(view);
    }
}
