/*
 * Runnable that holds a key string and a StatusJSONCallback; run passes the key first, then the
 * callback, to BaseConfig._lambda$fetchJsonStatus$36.
 */
package com.cg004.dgsiptvar;

public final class FetchJsonStatus36Runnable implements Runnable {
	public final String key;
	public final BaseConfig.StatusJSONCallback callback;

	public FetchJsonStatus36Runnable(String key, BaseConfig.StatusJSONCallback callback) {
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchJsonStatus$36(this.key, this.callback);
	}
}
