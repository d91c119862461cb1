/*
 * Runnable that stores one ImagesCallback and, each time it runs, hands it to
 * BaseConfig._lambda$carregarImagens$1 with no other arguments.
 */
package com.cg004.dgsiptvar;

public final class CarregarImagens1Runnable implements Runnable {
	public final BaseConfig.ImagesCallback callback;

	public CarregarImagens1Runnable(BaseConfig.ImagesCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$carregarImagens$1(this.callback);
	}
}
