/*
 * Runnable that keeps one ButtonStatusCallback and, when run, hands it to
 * BaseConfig._lambda$fetchButtonStatus$22 with no other captured state.
 */
package com.cg004.dgsiptvar;

public final class FetchButtonStatus22Runnable implements Runnable {
	public final BaseConfig.ButtonStatusCallback callback;

	public FetchButtonStatus22Runnable(BaseConfig.ButtonStatusCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchButtonStatus$22(this.callback);
	}
}
