package com.cg004.dgsiptvar;

import java.util.concurrent.CountDownLatch;

public final class LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda9 implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask f$0;
    public final CountDownLatch f$1;

    /**
     * Unlike the other latch runnables, this one holds no string, only the task and the latch.
     */
    public LoginActivity$DownloadAndProcessContentTask$$ExternalSyntheticLambda9(LoginActivity.DownloadAndProcessContentTask downloadAndProcessContentTask, CountDownLatch countDownLatch) {
        this.f$0 = downloadAndProcessContentTask;
        this.f$1 = countDownLatch;
    }

    @Override
    public final void run() {
        // Only the latch is forwarded, and it is the same instance the caller passed in.
        this.f$0._lambda$doInBackground$7$com_cg004_dgsiptvar_LoginActivity$DownloadAndProcessContentTask(this.f$1);
    }
}
