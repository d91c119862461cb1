/*
 * Dialog button handler that calls LoginActivity._lambda$showSecurityViolationDialog$5 with a
 * message captured at construction, then the dialog and the pressed button's which value.
 */
package com.cg004.dgsiptvar;

import android.content.DialogInterface;

public final class ShowSecurityViolationDialog5OnClickListener implements DialogInterface.OnClickListener {
    private static String[] strings;
    public final LoginActivity activity;
    /**
     * Fixed when the handler is built, so a press sees the text given then.
     */
    public final String mensagemOriginal;

    public ShowSecurityViolationDialog5OnClickListener(LoginActivity activity, String mensagemOriginal) {
        this.activity = activity;
        this.mensagemOriginal = mensagemOriginal;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity._lambda$showSecurityViolationDialog$5(this.mensagemOriginal, dialog, which);
    }
}
