/*
 * Runnable that keeps one DynamicMessageCallback and, when run, forwards it to
 * BaseConfig._lambda$fetchDynamicMessage$30 without calling it directly.
 */
package com.cg004.dgsiptvar;

public final class FetchDynamicMessage30Runnable implements Runnable {
	public final BaseConfig.DynamicMessageCallback callback;

	public FetchDynamicMessage30Runnable(BaseConfig.DynamicMessageCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchDynamicMessage$30(this.callback);
	}
}
