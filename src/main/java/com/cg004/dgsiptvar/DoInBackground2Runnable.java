/*
 * Binds a URL and a CountDownLatch to a LoginActivity.DownloadAndProcessContentTask so that run
 * passes both to _lambda$doInBackground$2.
 */
package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class DoInBackground2Runnable implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask task;
    public final String url;
    /**
     * The latch is only stored and forwarded; any count-down happens inside the task method, not
     * in this class.
     */
    public final CountDownLatch latch;

    public DoInBackground2Runnable(LoginActivity.DownloadAndProcessContentTask task, String url, CountDownLatch latch) {
        this.task = task;
        this.url = url;
        this.latch = latch;
    }

    @Override
    public final void run() {
        this.task._lambda$doInBackground$2(this.url, this.latch);
    }
}
