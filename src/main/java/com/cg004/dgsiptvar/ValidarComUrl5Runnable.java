/*
 * Runnable that carries a ChaveCallback and an int status, a primitive copied at construction; run
 * passes both, callback first, to BaseConfig._lambda$validarComUrl$5.
 */
package com.cg004.dgsiptvar;

public final class ValidarComUrl5Runnable implements Runnable {
	public final BaseConfig.ChaveCallback callback;
	public final int status;

	public ValidarComUrl5Runnable(BaseConfig.ChaveCallback callback, int status) {
		this.callback = callback;
		this.status = status;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$validarComUrl$5(this.callback, this.status);
	}
}
