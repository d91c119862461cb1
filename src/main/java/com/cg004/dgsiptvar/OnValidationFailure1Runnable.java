package com.cg004.dgsiptvar;

/**
 * Runnable that keeps one string for the LoginActivity$2 instance to use later.
 */
public final class OnValidationFailure1Runnable implements Runnable {
    private static String[] strings;
    public final LoginActivity$2 instance;
    public final String errorMessage;

    public OnValidationFailure1Runnable(LoginActivity$2 instance, String errorMessage) {
        this.instance = instance;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        // The string is fixed when this object is built, not when it runs.
        this.instance._lambda$onValidationFailure$1(this.errorMessage);
    }
}
