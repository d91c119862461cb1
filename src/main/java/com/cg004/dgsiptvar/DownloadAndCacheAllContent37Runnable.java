package com.cg004.dgsiptvar;

/**
 * Passes the callback and then the string, unchanged, to
 * BaseConfig._lambda$downloadAndCacheAllContent$37.
 */
public final class DownloadAndCacheAllContent37Runnable implements Runnable {
	public final BaseConfig.ContentDownloadCallback callback;
	public final String value;

	public DownloadAndCacheAllContent37Runnable(BaseConfig.ContentDownloadCallback callback, String value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$downloadAndCacheAllContent$37(this.callback, this.value);
	}
}
