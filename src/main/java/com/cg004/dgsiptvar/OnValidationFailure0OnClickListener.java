package com.cg004.dgsiptvar;

import android.content.DialogInterface;

/**
 * Dialog button listener that belongs to the LoginActivity$2 instance rather than to the activity.
 */
public final class OnValidationFailure0OnClickListener implements DialogInterface.OnClickListener {
    private static String[] strings;
    public final LoginActivity$2 instance;

    public OnValidationFailure0OnClickListener(LoginActivity$2 instance) {
        this.instance = instance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and pressed button index reach the target unchanged.
        this.instance._lambda$onValidationFailure$0(dialog, which);
    }
}
