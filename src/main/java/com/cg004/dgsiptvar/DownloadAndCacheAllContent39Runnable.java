/*
 * Runnable that stores a Context and a ContentDownloadCallback and, each time it runs, passes them
 * with the Context first to BaseConfig._lambda$downloadAndCacheAllContent$39; the callback is not
 * called here.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class DownloadAndCacheAllContent39Runnable implements Runnable {
	public final Context context;
	public final BaseConfig.ContentDownloadCallback callback;

	public DownloadAndCacheAllContent39Runnable(Context context, BaseConfig.ContentDownloadCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$downloadAndCacheAllContent$39(this.context, this.callback);
	}
}
