/*
 * Runnable that keeps one StatusJSONCallback and, when run, forwards it to
 * BaseConfig._lambda$fetchJsonStatus$35 and does nothing else.
 */
package com.cg004.dgsiptvar;

public final class FetchJsonStatus35Runnable implements Runnable {
	public final BaseConfig.StatusJSONCallback callback;

	public FetchJsonStatus35Runnable(BaseConfig.StatusJSONCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchJsonStatus$35(this.callback);
	}
}
