package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda4 implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask f$0;
    public final String f$1;
    public final CountDownLatch f$2;

    /**
     * Holds the task, a string and the caller's latch; all three fields are final and set only
     * here.
     */
    public LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda4(LoginActivity.DownloadAndProcessContentTask downloadAndProcessContentTask, String str, CountDownLatch countDownLatch) {
        this.f$0 = downloadAndProcessContentTask;
        this.f$1 = str;
        this.f$2 = countDownLatch;
    }

    @Override
    public final void run() {
        // The target receives the string first and the latch second; the latch is the same object
        // the caller holds.
        this.f$0._lambda$doInBackground$2$com_cg004_dgsiptvar_LoginActivity$DownloadAndProcessContentTask(this.f$1, this.f$2);
    }
}
