/*
 * Runnable that keeps a single ImagesCallback and, when run, forwards it to
 * BaseConfig._lambda$carregarImagens$2 and does nothing else.
 */
package com.cg004.dgsiptvar;

public final class CarregarImagens2Runnable implements Runnable {
	public final BaseConfig.ImagesCallback callback;

	public CarregarImagens2Runnable(BaseConfig.ImagesCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$carregarImagens$2(this.callback);
	}
}
