package com.cg004.dgsiptvar;

import android.content.DialogInterface;

/**
 * Dialog button listener with no captured value of its own; only the activity is held.
 */
public final class LoginActivity$$ExternalSyntheticLambda3 implements DialogInterface.OnClickListener {
    private static String[] strings;
    public final LoginActivity f$0;

    public LoginActivity$$ExternalSyntheticLambda3(LoginActivity loginActivity) {
        this.f$0 = loginActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are passed through unchanged from the framework callback.
        this.f$0._lambda$showSecurityViolationDialog$4$com_cg004_dgsiptvar_LoginActivity(dialogInterface, i);
    }
}
