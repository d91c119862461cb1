/*
 * Runnable that stores a ColorsCallback and, each time it runs, hands it to
 * BaseConfig._lambda$loadAppColors$60 unchanged.
 */
package com.cg004.dgsiptvar;

public final class LoadAppColors60Runnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors60Runnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$60(this.callback);
	}
}
