/*
 * Runnable that holds one ColorsCallback and, when run, forwards it to
 * BaseConfig._lambda$loadAppColors$61 and nothing else.
 */
package com.cg004.dgsiptvar;

public final class LoadAppColors61Runnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors61Runnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$61(this.callback);
	}
}
