/*
 * Runnable that invokes onContentDownloaded directly on the stored ContentDownloadCallback each
 * time it runs; a null callback throws NullPointerException.
 */
package com.cg004.dgsiptvar;

// Lambda runnable para onContentDownloaded
public final class OnContentDownloadedRunnable implements Runnable {
	public final BaseConfig.ContentDownloadCallback callback;

	public OnContentDownloadedRunnable(BaseConfig.ContentDownloadCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.onContentDownloaded();
	}
}
