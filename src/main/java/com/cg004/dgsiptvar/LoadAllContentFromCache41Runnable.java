/*
 * Runnable that stores a Context and a ContentDownloadCallback from its constructor and, when run,
 * passes both, Context first, to BaseConfig._lambda$loadAllContentFromCache$41.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class LoadAllContentFromCache41Runnable implements Runnable {
	public final Context context;
	public final BaseConfig.ContentDownloadCallback callback;

	public LoadAllContentFromCache41Runnable(Context context, BaseConfig.ContentDownloadCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAllContentFromCache$41(this.context, this.callback);
	}
}
