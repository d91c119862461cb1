package com.cg004.dgsiptvar;

/**
 * Runnable that keeps two strings for the ResolverServidorCallback instance.
 */
public final class OnSuccess0Runnable implements Runnable {
    private static String[] strings;
    public final ResolverServidorCallback instance;
    public final String usuario;
    public final String senha;

    public OnSuccess0Runnable(ResolverServidorCallback instance, String usuario, String senha) {
        this.instance = instance;
        this.usuario = usuario;
        this.senha = senha;
    }

    @Override
    public final void run() {
        // usuario is passed as the first parameter and senha as the second.
        this.instance._lambda$onSuccess$0(this.usuario, this.senha);
    }
}
