/*
 * Handles the result of the app validation check. On success, the login continues with
 * resolverServidor. On failure, the work is posted to the UI thread, which hides the loading
 * overlay and shows a dialog with the error message that cannot be cancelled.
 */
package com.cg004.dgsiptvar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/** LoginActivity's answer to the app status check: go on to the server, or show why not and leave. */
class ValidarAppCallback implements FirebaseUtil.FirebaseValidationCallback {
    final LoginActivity activity;

    ValidarAppCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidationSuccess() {
        activity.resolverServidor();
    }

    @Override
    public void onValidationFailure(String errorMessage) {
        // Views and dialogs may only be touched on the UI thread, and this callback may arrive on
        // another thread, so handler 1 runs through runOnUiThread.
        activity.runOnUiThread(new OnValidationFailure1Runnable(this, errorMessage));
    }

    /**
     * This is bound to the dialog's single button. Because the dialog is not cancellable,
     * finishing the activity is the only way out of it.
     */
    void _lambda$onValidationFailure$0(DialogInterface dialog, int which) {
        activity.finish();
    }

    void _lambda$onValidationFailure$1(String errorMessage) {
        // The overlay is hidden first so the dialog is not drawn behind a loading screen.
        activity.loadingOverlay.setVisibility(View.GONE);
        new AlertDialog.Builder(activity, R.style.CustomAlertDialog_Dark)
                .setTitle("Aplicativo indisponível")
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton("Sair", new OnValidationFailure0OnClickListener(this))
                .show();
    }
}
