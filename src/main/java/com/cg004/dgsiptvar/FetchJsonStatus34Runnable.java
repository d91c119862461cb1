package com.cg004.dgsiptvar;

/**
 * The two strings sit on either side of the callback. Keep v1 first and v2 last in every place.
 */
public final class FetchJsonStatus34Runnable implements Runnable {
	public final String v1;
	public final BaseConfig.StatusJSONCallback callback;
	public final String v2;

	public FetchJsonStatus34Runnable(String v1, BaseConfig.StatusJSONCallback callback,
			String v2) {
		this.v1 = v1;
		this.callback = callback;
		this.v2 = v2;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchJsonStatus$34(this.v1, this.callback, this.v2);
	}
}
