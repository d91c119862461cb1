package com.cg004.dgsiptvar;

import android.content.DialogInterface;

/**
 * Dialog button listener that belongs to the ValidarAppCallback instance rather than to the activity.
 */
public final class OnValidationFailure0OnClickListener implements DialogInterface.OnClickListener {
    private static String[] strings;
    public final ValidarAppCallback instance;

    public OnValidationFailure0OnClickListener(ValidarAppCallback instance) {
        this.instance = instance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and pressed button index reach the target unchanged.
        this.instance._lambda$onValidationFailure$0(dialog, which);
    }
}
