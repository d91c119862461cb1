/*
 * Runnable that keeps one DynamicMessageCallback and, when run, hands it to
 * BaseConfig._lambda$fetchDynamicMessage$27 with no other captured state.
 */
package com.cg004.dgsiptvar;

public final class FetchDynamicMessage27Runnable implements Runnable {
	public final BaseConfig.DynamicMessageCallback callback;

	public FetchDynamicMessage27Runnable(BaseConfig.DynamicMessageCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchDynamicMessage$27(this.callback);
	}
}
