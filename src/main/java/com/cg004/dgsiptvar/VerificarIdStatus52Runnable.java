/*
 * Runnable that carries an IdStatusCallback followed by four strings, value through value3, and
 * forwards all five in that order to BaseConfig._lambda$verificarIdStatus$52.
 */
package com.cg004.dgsiptvar;

public final class VerificarIdStatus52Runnable implements Runnable {
	public final BaseConfig.IdStatusCallback callback;
	public final String value;
	public final String value1;
	public final String value2;
	public final String value3;

	/**
	 * The four same-typed strings are matched to their roles by position alone.
	 */
	public VerificarIdStatus52Runnable(BaseConfig.IdStatusCallback callback, String value, String value1, String value2, String value3) {
		this.callback = callback;
		this.value = value;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarIdStatus$52(this.callback, this.value, this.value1, this.value2, this.value3);
	}
}
