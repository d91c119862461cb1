package com.cg004.dgsiptvar;

import android.content.DialogInterface;

/**
 * Dialog button listener that keeps the activity and one string, and hands both to the activity
 * with the dialog and button index.
 */
public final class LoginActivity$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    private static String[] strings;
    public final LoginActivity f$0;
    public final String f$1;

    public LoginActivity$$ExternalSyntheticLambda0(LoginActivity loginActivity, String str) {
        this.f$0 = loginActivity;
        this.f$1 = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The captured string goes first, then the dialog and the index of the pressed button.
        this.f$0._lambda$showSecurityViolationDialog$5$com_cg004_dgsiptvar_LoginActivity(this.f$1, dialogInterface, i);
    }
}
