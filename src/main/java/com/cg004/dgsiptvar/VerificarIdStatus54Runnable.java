/*
 * Runnable that keeps one IdStatusCallback and hands it to BaseConfig._lambda$verificarIdStatus$54
 * each time it runs.
 */
package com.cg004.dgsiptvar;

public final class VerificarIdStatus54Runnable implements Runnable {
	public final BaseConfig.IdStatusCallback callback;

	public VerificarIdStatus54Runnable(BaseConfig.IdStatusCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarIdStatus$54(this.callback);
	}
}
