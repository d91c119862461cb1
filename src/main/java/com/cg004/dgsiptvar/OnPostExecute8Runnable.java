/*
 * Runnable whose run calls _lambda$onPostExecute$8 on the
 * LoginActivity.DownloadAndProcessContentTask given at construction.
 */
package com.cg004.dgsiptvar;

public final class OnPostExecute8Runnable implements Runnable {
    private static String[] strings;
    public final LoginActivity.DownloadAndProcessContentTask task;

    public OnPostExecute8Runnable(LoginActivity.DownloadAndProcessContentTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task._lambda$onPostExecute$8();
    }
}
