/*
 * Captures a LoginActivity$5 instance and two strings; when run, it passes both strings, in
 * constructor order, to that instance's _lambda$onIdActive$0 method.
 */
package com.cg004.dgsiptvar;

public final class LoginActivity$5$$ExternalSyntheticLambda0 implements Runnable {
    private static String[] strings;
    public final LoginActivity$5 f$0;
    public final String f$1;
    public final String f$2;

    public LoginActivity$5$$ExternalSyntheticLambda0(LoginActivity$5 instance, String str, String str2) {
        this.f$0 = instance;
        this.f$1 = str;
        this.f$2 = str2;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onIdActive$0(this.f$1, this.f$2);
    }
}
