/*
 * Bundles a URL string, a JSON download callback and a countdown latch, so that a worker thread
 * can later run ConteudoCache's download routine with exactly those three values, passed on in
 * that order.
 */
package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class DownloadContentFromApi14Runnable implements Runnable {
    private static String[] strings;
    public final ConteudoCache.JsonDownloadCallback callback;
    public final CountDownLatch latch;
    public final String urlString;

    public DownloadContentFromApi14Runnable(String urlString,
            ConteudoCache.JsonDownloadCallback callback, CountDownLatch latch) {
        this.urlString = urlString;
        this.callback = callback;
        this.latch = latch;
    }

    @Override
    public final void run() {
        ConteudoCache._lambda$downloadContentFromApi$14(this.urlString, this.callback, this.latch);
    }
}
