package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda8 implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask f$0;
    public final String f$1;
    public final CountDownLatch f$2;

    /**
     * Holds the task, a string and a latch, each set once in this constructor.
     */
    public LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda8(LoginActivity.DownloadAndProcessContentTask downloadAndProcessContentTask, String str, CountDownLatch countDownLatch) {
        this.f$0 = downloadAndProcessContentTask;
        this.f$1 = str;
        this.f$2 = countDownLatch;
    }

    @Override
    public final void run() {
        // The string and the shared latch are passed in that order to this runnable's own numbered
        // target.
        this.f$0._lambda$doInBackground$6$com_cg004_dgsiptvar_LoginActivity$DownloadAndProcessContentTask(this.f$1, this.f$2);
    }
}
