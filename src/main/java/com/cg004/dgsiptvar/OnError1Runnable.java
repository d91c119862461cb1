package com.cg004.dgsiptvar;

/**
 * Holds the ResolverServidorCallback instance and one string, both fixed at construction.
 */
public final class OnError1Runnable implements Runnable {
    private static String[] strings;
    public final ResolverServidorCallback instance;
    public final String erro;

    public OnError1Runnable(ResolverServidorCallback instance, String erro) {
        this.instance = instance;
        this.erro = erro;
    }

    @Override
    public final void run() {
        // Only the captured string is forwarded; the target takes no other input.
        this.instance._lambda$onError$1(this.erro);
    }
}
