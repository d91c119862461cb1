package com.cg004.dgsiptvar;

public final class ConteudoCache$$ExternalSyntheticLambda7 implements Runnable {
    private static String[] strings;
    public final ConteudoCache.CacheUpdateListener listener;

    public ConteudoCache$$ExternalSyntheticLambda7(ConteudoCache.CacheUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onCacheUpdateStarted();
    }
}
