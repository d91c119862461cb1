/*
 * Runnable that stores a single ButtonStatusCallback and, each time it runs, passes it on to
 * BaseConfig._lambda$fetchButtonStatus$23 unchanged.
 */
package com.cg004.dgsiptvar;

public final class FetchButtonStatus23Runnable implements Runnable {
	public final BaseConfig.ButtonStatusCallback callback;

	public FetchButtonStatus23Runnable(BaseConfig.ButtonStatusCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchButtonStatus$23(this.callback);
	}
}
