package com.cg004.dgsiptvar;

import android.view.View;

/**
 * Same shape as the listener above, but it routes clicks to a different activity method.
 */
public final class LoginActivity$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static String[] strings;
    public final LoginActivity f$0;

    public LoginActivity$$ExternalSyntheticLambda2(LoginActivity loginActivity) {
        this.f$0 = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only the clicked view is passed on; no other state is captured.
        this.f$0._lambda$inicializarComponents$3$com_cg004_dgsiptvar_LoginActivity(view);
    }
}
