/*
 * Runnable that invokes onColorsLoaded on its stored ColorsCallback; nothing is checked first, so
 * the callback must be non-null.
 */
package com.cg004.dgsiptvar;

// Lambda runnable para onColorsLoaded
public final class OnColorsLoadedRunnable implements Runnable {
	public final BaseConfig.ColorsCallback callback;

	public OnColorsLoadedRunnable(BaseConfig.ColorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.onColorsLoaded();
	}
}
