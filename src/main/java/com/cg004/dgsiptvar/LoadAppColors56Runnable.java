/*
 * Runnable that keeps a ColorsCallback and, when run, passes it on to
 * BaseConfig._lambda$loadAppColors$56 and nothing else.
 */
package com.cg004.dgsiptvar;

public final class LoadAppColors56Runnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors56Runnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$56(this.callback);
	}
}
