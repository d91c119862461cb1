package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda6 implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask f$0;
    public final String f$1;
    public final CountDownLatch f$2;

    /**
     * Holds the task, a string and a latch, all fixed at construction and never reassigned.
     */
    public LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda6(LoginActivity.DownloadAndProcessContentTask downloadAndProcessContentTask, String str, CountDownLatch countDownLatch) {
        this.f$0 = downloadAndProcessContentTask;
        this.f$1 = str;
        this.f$2 = countDownLatch;
    }

    @Override
    public final void run() {
        // The string goes first and the latch second; the latch is shared with the code that built
        // this runnable.
        this.f$0._lambda$doInBackground$4$com_cg004_dgsiptvar_LoginActivity$DownloadAndProcessContentTask(this.f$1, this.f$2);
    }
}
