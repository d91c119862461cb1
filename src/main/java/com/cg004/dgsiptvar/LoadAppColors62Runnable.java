/*
 * Runnable that keeps a single ColorsCallback and passes it on to
 * BaseConfig._lambda$loadAppColors$62 each time it runs.
 */
package com.cg004.dgsiptvar;

public final class LoadAppColors62Runnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors62Runnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$62(this.callback);
	}
}
