package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda2 implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask f$0;
    public final String f$1;
    public final CountDownLatch f$2;

    /**
     * Keeps the task, a string and a latch, so work started elsewhere can receive all three
     * together.
     */
    public LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda2(LoginActivity.DownloadAndProcessContentTask downloadAndProcessContentTask, String str, CountDownLatch countDownLatch) {
        this.f$0 = downloadAndProcessContentTask;
        this.f$1 = str;
        this.f$2 = countDownLatch;
    }

    @Override
    public final void run() {
        // The latch is passed by reference, so any countDown in the target reaches whoever awaits
        // this same latch instance.
        this.f$0._lambda$doInBackground$0$com_cg004_dgsiptvar_LoginActivity$DownloadAndProcessContentTask(this.f$1, this.f$2);
    }
}
