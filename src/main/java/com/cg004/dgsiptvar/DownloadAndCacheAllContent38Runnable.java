/*
 * Runnable that carries a ContentDownloadCallback and the Exception given at construction; run
 * forwards both, callback first, to BaseConfig._lambda$downloadAndCacheAllContent$38 without
 * inspecting the exception.
 */
package com.cg004.dgsiptvar;

public final class DownloadAndCacheAllContent38Runnable implements Runnable {
	public final BaseConfig.ContentDownloadCallback callback;
	public final Exception e;

	public DownloadAndCacheAllContent38Runnable(BaseConfig.ContentDownloadCallback callback, Exception e) {
		this.callback = callback;
		this.e = e;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$downloadAndCacheAllContent$38(this.callback, this.e);
	}
}
