package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda0 implements Runnable {
    private static String[] strings;

    @Override // java.lang.Runnable
    public final void run() {
        ConteudoCache._lambda$forceRefreshAndNotify$12();
    }
}
