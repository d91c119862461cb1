package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda6 implements Runnable {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda6() {
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$startBackgroundUpdate$0();
    }
}
