/*
 * Runnable that holds a Context and a ColorsCallback set at construction; run passes them in that
 * order to BaseConfig._lambda$loadAppColors$63 without calling the callback itself.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class LoadAppColors63Runnable implements Runnable {
	public final Context context;
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors63Runnable(Context context, BaseConfig.ColorsCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$63(this.context, this.callback);
	}
}
