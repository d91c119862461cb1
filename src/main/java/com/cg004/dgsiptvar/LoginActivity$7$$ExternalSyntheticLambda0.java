/*
 * Captures a LoginActivity$7 instance and one string; each run passes that same string to the
 * instance's _lambda$onErroDeRede$1 method.
 */
package com.cg004.dgsiptvar;

public final class LoginActivity$7$$ExternalSyntheticLambda0 implements Runnable {
    private static String[] strings;
    public final LoginActivity$7 f$0;
    public final String f$1;

    public LoginActivity$7$$ExternalSyntheticLambda0(LoginActivity$7 instance, String str) {
        this.f$0 = instance;
        this.f$1 = str;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onErroDeRede$1(this.f$1);
    }
}
