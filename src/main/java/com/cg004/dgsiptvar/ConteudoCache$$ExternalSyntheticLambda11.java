package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda11 implements Runnable {
    private static String[] strings;

    public ConteudoCache$$ExternalSyntheticLambda11() {
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$forceRefreshAndNotify$13();
    }
}
