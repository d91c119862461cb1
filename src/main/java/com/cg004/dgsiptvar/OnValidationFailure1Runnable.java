package com.cg004.dgsiptvar;

/**
 * Runnable that keeps one string for the ValidarAppCallback instance to use later.
 */
public final class OnValidationFailure1Runnable implements Runnable {
    private static String[] strings;
    public final ValidarAppCallback instance;
    public final String errorMessage;

    public OnValidationFailure1Runnable(ValidarAppCallback instance, String errorMessage) {
        this.instance = instance;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        // The string is fixed when this object is built, not when it runs.
        this.instance._lambda$onValidationFailure$1(this.errorMessage);
    }
}
