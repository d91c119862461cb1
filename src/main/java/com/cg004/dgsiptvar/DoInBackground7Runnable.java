package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

/**
 * Binds only a CountDownLatch, with no URL, to a LoginActivity.DownloadAndProcessContentTask, and
 * run passes it to _lambda$doInBackground$7.
 */
public final class DoInBackground7Runnable implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask task;
    /**
     * The latch is only stored and forwarded; any count-down happens in the task method.
     */
    public final CountDownLatch latch;

    public DoInBackground7Runnable(LoginActivity.DownloadAndProcessContentTask task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public final void run() {
        this.task._lambda$doInBackground$7(this.latch);
    }
}
