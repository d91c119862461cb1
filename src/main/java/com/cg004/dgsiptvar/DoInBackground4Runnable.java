package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

/**
 * Binds a URL and a CountDownLatch to a LoginActivity.DownloadAndProcessContentTask so that run
 * passes both to _lambda$doInBackground$4.
 */
public final class DoInBackground4Runnable implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask task;
    public final String url;
    /**
     * The latch is only stored and forwarded; any count-down is left to the task method that
     * receives it.
     */
    public final CountDownLatch latch;

    public DoInBackground4Runnable(LoginActivity.DownloadAndProcessContentTask task, String url, CountDownLatch latch) {
        this.task = task;
        this.url = url;
        this.latch = latch;
    }

    @Override
    public final void run() {
        this.task._lambda$doInBackground$4(this.url, this.latch);
    }
}
