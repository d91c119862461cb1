/*
 * Runnable that stores one ColorsCallback and hands it to BaseConfig._lambda$loadAppColors$57 each
 * time it runs.
 */
package com.cg004.dgsiptvar;

public final class LoadAppColors57Runnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public LoadAppColors57Runnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$loadAppColors$57(this.callback);
	}
}
