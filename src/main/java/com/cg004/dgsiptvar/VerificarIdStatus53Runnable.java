/*
 * Runnable that holds an IdStatusCallback and a value string; run passes them, callback first, to
 * BaseConfig._lambda$verificarIdStatus$53 and does nothing else.
 */
package com.cg004.dgsiptvar;

public final class VerificarIdStatus53Runnable implements Runnable {
	public final BaseConfig.IdStatusCallback callback;
	public final String value;

	public VerificarIdStatus53Runnable(BaseConfig.IdStatusCallback callback, String value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarIdStatus$53(this.callback, this.value);
	}
}
