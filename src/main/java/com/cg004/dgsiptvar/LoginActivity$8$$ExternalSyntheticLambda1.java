package com.cg004.dgsiptvar;

/**
 * Holds the LoginActivity$8 instance and one string, both fixed at construction.
 */
public final class LoginActivity$8$$ExternalSyntheticLambda1 implements Runnable {
    private static String[] strings;
    public final LoginActivity$8 f$0;
    public final String f$1;

    public LoginActivity$8$$ExternalSyntheticLambda1(LoginActivity$8 instance, String str) {
        this.f$0 = instance;
        this.f$1 = str;
    }

    @Override
    public final void run() {
        // Only the captured string is forwarded; the target takes no other input.
        this.f$0._lambda$onError$1$com_cg004_dgsiptvar_LoginActivity$8(this.f$1);
    }
}
