/*
 * Runnable that holds a single DynamicMessageCallback and, each time it runs, hands it to
 * BaseConfig._lambda$fetchDynamicMessage$31 and nothing else.
 */
package com.cg004.dgsiptvar;

public final class FetchDynamicMessage31Runnable implements Runnable {
	public final BaseConfig.DynamicMessageCallback callback;

	public FetchDynamicMessage31Runnable(BaseConfig.DynamicMessageCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchDynamicMessage$31(this.callback);
	}
}
