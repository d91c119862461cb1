/*
 * Runnable that holds a status string and a ButtonStatusCallback; run passes the status first and
 * the callback second to BaseConfig._lambda$fetchButtonStatus$24.
 */
package com.cg004.dgsiptvar;

public final class FetchButtonStatus24Runnable implements Runnable {
	public final String status;
	public final BaseConfig.ButtonStatusCallback callback;

	public FetchButtonStatus24Runnable(String status, BaseConfig.ButtonStatusCallback callback) {
		this.status = status;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchButtonStatus$24(this.status, this.callback);
	}
}
