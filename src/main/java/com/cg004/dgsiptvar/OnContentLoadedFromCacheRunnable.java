/*
 * Runnable that calls onContentLoadedFromCache on the ContentDownloadCallback given at
 * construction; there is no null check, so a null callback throws NullPointerException.
 */
package com.cg004.dgsiptvar;

// Lambda runnable para onContentLoadedFromCache
public final class OnContentLoadedFromCacheRunnable implements Runnable {
	public final BaseConfig.ContentDownloadCallback callback;

	public OnContentLoadedFromCacheRunnable(BaseConfig.ContentDownloadCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.onContentLoadedFromCache();
	}
}
