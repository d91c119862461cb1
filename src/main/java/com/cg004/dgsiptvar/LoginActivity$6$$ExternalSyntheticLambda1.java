/*
 * Captures one LoginActivity$6 instance and carries no other data; each run calls that instance's
 * no-argument _lambda$onSuccess$1 method.
 */
package com.cg004.dgsiptvar;

public final class LoginActivity$6$$ExternalSyntheticLambda1 implements Runnable {
    private static String[] strings;
    public final LoginActivity$6 f$0;

    public LoginActivity$6$$ExternalSyntheticLambda1(LoginActivity$6 instance) {
        this.f$0 = instance;
    }

    @Override
    public final void run() {
        this.f$0._lambda$onSuccess$1();
    }
}
