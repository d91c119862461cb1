package com.cg004.dgsiptvar;

/**
 * Runnable that keeps two strings for the LoginActivity$8 instance.
 */
public final class LoginActivity$8$$ExternalSyntheticLambda0 implements Runnable {
    private static String[] strings;
    public final LoginActivity$8 f$0;
    public final String f$1;
    public final String f$2;

    public LoginActivity$8$$ExternalSyntheticLambda0(LoginActivity$8 instance, String str, String str2) {
        this.f$0 = instance;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final void run() {
        // f$1 is passed as the first parameter and f$2 as the second.
        this.f$0._lambda$onSuccess$0$com_cg004_dgsiptvar_LoginActivity$8(this.f$1, this.f$2);
    }
}
