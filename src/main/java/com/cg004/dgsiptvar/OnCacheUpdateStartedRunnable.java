/*
 * Wraps a ConteudoCache.CacheUpdateListener so that running this Runnable calls its
 * onCacheUpdateStarted, with the listener fixed at construction.
 */
package com.cg004.dgsiptvar;

public final class OnCacheUpdateStartedRunnable implements Runnable {
    private static String[] strings;
    public final ConteudoCache.CacheUpdateListener listener;

    public OnCacheUpdateStartedRunnable(ConteudoCache.CacheUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onCacheUpdateStarted();
    }
}
