/*
 * Runnable that keeps one ColorsCallback and passes it to BaseConfig._lambda$loadAppColors$59 when
 * run, with no other arguments.
 */
package com.cg004.dgsiptvar;

public final class LoadAppColors59Runnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors59Runnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$59(this.callback);
	}
}
