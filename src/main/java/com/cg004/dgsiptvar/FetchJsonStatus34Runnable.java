package com.cg004.dgsiptvar;

/**
 * Hands a status flag's key and the panel's answer, on either side of the callback, to
 * BaseConfig._lambda$fetchJsonStatus$34.
 */
public final class FetchJsonStatus34Runnable implements Runnable {
	public final String key;
	public final BaseConfig.StatusJSONCallback callback;
	public final String body;

	public FetchJsonStatus34Runnable(String key, BaseConfig.StatusJSONCallback callback,
			String body) {
		this.key = key;
		this.callback = callback;
		this.body = body;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchJsonStatus$34(this.key, this.callback, this.body);
	}
}
