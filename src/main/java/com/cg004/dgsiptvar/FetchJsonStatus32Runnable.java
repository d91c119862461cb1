/*
 * Runnable that keeps one StatusJSONCallback and, when run, passes it to
 * BaseConfig._lambda$fetchJsonStatus$32 with no other arguments.
 */
package com.cg004.dgsiptvar;

public final class FetchJsonStatus32Runnable implements Runnable {
	public final BaseConfig.StatusJSONCallback callback;

	public FetchJsonStatus32Runnable(BaseConfig.StatusJSONCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchJsonStatus$32(this.callback);
	}
}
