/*
 * Binds a URL and a CountDownLatch to a LoginActivity.DownloadAndProcessContentTask so that run
 * passes both to _lambda$doInBackground$0.
 */
package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class DoInBackground0Runnable implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask task;
    public final String url;
    /**
     * This class never touches the latch itself; counting it down is left to the task method it is
     * passed to.
     */
    public final CountDownLatch latch;

    public DoInBackground0Runnable(LoginActivity.DownloadAndProcessContentTask task, String url, CountDownLatch latch) {
        this.task = task;
        this.url = url;
        this.latch = latch;
    }

    @Override
    public final void run() {
        this.task._lambda$doInBackground$0(this.url, this.latch);
    }
}
