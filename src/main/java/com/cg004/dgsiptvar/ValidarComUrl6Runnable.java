/*
 * Runnable that keeps one ChaveCallback and hands it to BaseConfig._lambda$validarComUrl$6 when
 * run.
 */
package com.cg004.dgsiptvar;

public final class ValidarComUrl6Runnable implements Runnable {
	public final BaseConfig.ChaveCallback callback;

	public ValidarComUrl6Runnable(BaseConfig.ChaveCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$validarComUrl$6(this.callback);
	}
}
