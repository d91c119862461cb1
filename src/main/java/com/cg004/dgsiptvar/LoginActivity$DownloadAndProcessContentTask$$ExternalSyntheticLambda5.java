package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda5 implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask f$0;
    public final String f$1;
    public final CountDownLatch f$2;

    /**
     * Another string-and-latch runnable that routes to its own numbered target method on the task.
     */
    public LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda5(LoginActivity.DownloadAndProcessContentTask downloadAndProcessContentTask, String str, CountDownLatch countDownLatch) {
        this.f$0 = downloadAndProcessContentTask;
        this.f$1 = str;
        this.f$2 = countDownLatch;
    }

    @Override
    public final void run() {
        // The caller's latch is passed unchanged, so any waiter sees a countDown made by the
        // target.
        this.f$0._lambda$doInBackground$3$com_cg004_dgsiptvar_LoginActivity$DownloadAndProcessContentTask(this.f$1, this.f$2);
    }
}
