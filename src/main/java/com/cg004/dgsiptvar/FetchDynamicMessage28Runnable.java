/*
 * Runnable that stores a single DynamicMessageCallback and, each time it runs, passes it on to
 * BaseConfig._lambda$fetchDynamicMessage$28 unchanged.
 */
package com.cg004.dgsiptvar;

public final class FetchDynamicMessage28Runnable implements Runnable {
	public final BaseConfig.DynamicMessageCallback callback;

	public FetchDynamicMessage28Runnable(BaseConfig.DynamicMessageCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchDynamicMessage$28(this.callback);
	}
}
