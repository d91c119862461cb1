/*
 * Dialog button handler that hands the dialog and the pressed button's which value to
 * LoginActivity._lambda$showSecurityViolationDialog$4 and adds no logic of its own.
 */
package com.cg004.dgsiptvar;

import android.content.DialogInterface;

public final class ShowSecurityViolationDialog4OnClickListener implements DialogInterface.OnClickListener {
    private static String[] strings;
    public final LoginActivity activity;

    public ShowSecurityViolationDialog4OnClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity._lambda$showSecurityViolationDialog$4(dialog, which);
    }
}
