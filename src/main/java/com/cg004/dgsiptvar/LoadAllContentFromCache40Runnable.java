/*
 * Runnable that keeps one ContentDownloadCallback and, when run, passes it to
 * BaseConfig._lambda$loadAllContentFromCache$40 without calling it directly.
 */
package com.cg004.dgsiptvar;

public final class LoadAllContentFromCache40Runnable implements Runnable {
	public final BaseConfig.ContentDownloadCallback callback;

	public LoadAllContentFromCache40Runnable(BaseConfig.ContentDownloadCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAllContentFromCache$40(this.callback);
	}
}
