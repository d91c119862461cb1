/*
 * Runnable that holds value, a ChaveCallback, value1 and value2, and forwards them in that order
 * to BaseConfig._lambda$validarComUrl$4 when run.
 */
package com.cg004.dgsiptvar;

public final class ValidarComUrl4Runnable implements Runnable {
	public final String value;
	public final BaseConfig.ChaveCallback callback;
	public final String value1;
	public final String value2;

	public ValidarComUrl4Runnable(String value, BaseConfig.ChaveCallback callback, String value1, String value2) {
		this.value = value;
		this.callback = callback;
		this.value1 = value1;
		this.value2 = value2;
	}

	@Override
	public final void run() {
		// The three strings share one type, so a swapped pair still compiles.
		BaseConfig._lambda$validarComUrl$4(this.value, this.callback, this.value1, this.value2);
	}
}
