/*
 * Captures a LoginActivity and two strings; when run, it passes both strings, in constructor
 * order, to that activity's _lambda$verificarIdParaAutoLogin$0 method.
 */
package com.cg004.dgsiptvar;

public final class LoginActivity$$ExternalSyntheticLambda4 implements Runnable {
    private static String[] strings;
    public final LoginActivity f$0;
    public final String f$1;
    public final String f$2;

    public LoginActivity$$ExternalSyntheticLambda4(LoginActivity loginActivity, String str, String str2) {
        this.f$0 = loginActivity;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final void run() {
        this.f$0._lambda$verificarIdParaAutoLogin$0(this.f$1, this.f$2);
    }
}
