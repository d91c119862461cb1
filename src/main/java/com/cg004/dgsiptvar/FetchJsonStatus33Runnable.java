/*
 * Runnable that stores a single StatusJSONCallback and, each time it runs, hands it to
 * BaseConfig._lambda$fetchJsonStatus$33 unchanged.
 */
package com.cg004.dgsiptvar;

public final class FetchJsonStatus33Runnable implements Runnable {
	public final BaseConfig.StatusJSONCallback callback;

	public FetchJsonStatus33Runnable(BaseConfig.StatusJSONCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchJsonStatus$33(this.callback);
	}
}
