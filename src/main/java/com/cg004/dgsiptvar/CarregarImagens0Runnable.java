/*
 * Runnable that keeps an ImagesCallback and, when run, passes it unchanged to
 * BaseConfig._lambda$carregarImagens$0; nothing else is stored.
 */
package com.cg004.dgsiptvar;

public final class CarregarImagens0Runnable implements Runnable {
	public final BaseConfig.ImagesCallback callback;

	public CarregarImagens0Runnable(BaseConfig.ImagesCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$carregarImagens$0(this.callback);
	}
}
