package com.cg004.dgsiptvar;

/**
 * Runnable that holds two strings and passes them to an activity method when run.
 */
public final class InicializarComponents1Runnable implements Runnable {
    private static String[] strings;
    public final LoginActivity activity;
    public final String usuario;
    public final String senha;

    public InicializarComponents1Runnable(LoginActivity activity, String usuario, String senha) {
        this.activity = activity;
        this.usuario = usuario;
        this.senha = senha;
    }

    @Override
    public final void run() {
        // Order matters: usuario becomes the first parameter and senha the second, exactly as
        // constructed.
        this.activity._lambda$inicializarComponents$1(this.usuario, this.senha);
    }
}
