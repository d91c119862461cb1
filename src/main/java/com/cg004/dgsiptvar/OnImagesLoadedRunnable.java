/*
 * Runnable that invokes onImagesLoaded on its stored ImagesCallback; nothing is checked first, so
 * the callback must be non-null.
 */
package com.cg004.dgsiptvar;

// Lambda runnable para onImagesLoaded
public final class OnImagesLoadedRunnable implements Runnable {
	public final BaseConfig.ImagesCallback callback;

	public OnImagesLoadedRunnable(BaseConfig.ImagesCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.onImagesLoaded();
	}
}
