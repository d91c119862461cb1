package com.cg004.dgsiptvar;

/**
 * Runnable that keeps one string for the LoginActivity$2 instance to use later.
 */
public final class LoginActivity$2$$ExternalSyntheticLambda1 implements Runnable {
    private static String[] strings;
    public final LoginActivity$2 instance;
    public final String errorMessage;

    public LoginActivity$2$$ExternalSyntheticLambda1(LoginActivity$2 instance, String errorMessage) {
        this.instance = instance;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        // The string is fixed when this object is built, not when it runs.
        this.instance._lambda$onValidationFailure$1(this.errorMessage);
    }
}
