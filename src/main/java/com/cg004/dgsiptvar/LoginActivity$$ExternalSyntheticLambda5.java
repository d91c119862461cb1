package com.cg004.dgsiptvar;

/**
 * Runnable that holds two strings and passes them to an activity method when run.
 */
public final class LoginActivity$$ExternalSyntheticLambda5 implements Runnable {
    private static String[] strings;
    public final LoginActivity f$0;
    public final String f$1;
    public final String f$2;

    public LoginActivity$$ExternalSyntheticLambda5(LoginActivity loginActivity, String str, String str2) {
        this.f$0 = loginActivity;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final void run() {
        // Order matters: f$1 becomes the first parameter and f$2 the second, exactly as
        // constructed.
        this.f$0._lambda$inicializarComponents$1$com_cg004_dgsiptvar_LoginActivity(this.f$1, this.f$2);
    }
}
