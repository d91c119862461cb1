/*
 * Runnable that holds a single ColorsCallback and, when run, forwards it unchanged to
 * BaseConfig._lambda$loadAppColors$58.
 */
package com.cg004.dgsiptvar;

public final class LoadAppColors58Runnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors58Runnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$58(this.callback);
	}
}
