/*
 * View click listener that passes the clicked View to LoginActivity's
 * _lambda$inicializarComponents$3 on the activity fixed at construction.
 */
package com.cg004.dgsiptvar;

import android.view.View;

public final class InicializarComponents3OnClickListener implements View.OnClickListener {
    private static String[] strings;
    public final LoginActivity activity;

    public InicializarComponents3OnClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity._lambda$inicializarComponents$3(view);
    }
}
