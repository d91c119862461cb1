/*
 * Runnable that keeps one ButtonStatusCallback and, when run, forwards it to
 * BaseConfig._lambda$fetchButtonStatus$25 without calling it directly.
 */
package com.cg004.dgsiptvar;

public final class FetchButtonStatus25Runnable implements Runnable {
	public final BaseConfig.ButtonStatusCallback callback;

	public FetchButtonStatus25Runnable(BaseConfig.ButtonStatusCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchButtonStatus$25(this.callback);
	}
}
