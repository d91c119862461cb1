/*
 * Runnable that holds a single ButtonStatusCallback and, each time it runs, hands it to
 * BaseConfig._lambda$fetchButtonStatus$26 and nothing else.
 */
package com.cg004.dgsiptvar;

public final class FetchButtonStatus26Runnable implements Runnable {
	public final BaseConfig.ButtonStatusCallback callback;

	public FetchButtonStatus26Runnable(BaseConfig.ButtonStatusCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchButtonStatus$26(this.callback);
	}
}
