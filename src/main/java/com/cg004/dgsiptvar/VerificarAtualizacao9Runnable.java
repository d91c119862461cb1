/*
 * Runnable that keeps one AtualizacaoCallback and, when run, passes it to
 * BaseConfig._lambda$verificarAtualizacao$9 with no other arguments.
 */
package com.cg004.dgsiptvar;

public final class VerificarAtualizacao9Runnable implements Runnable {
	public final BaseConfig.AtualizacaoCallback callback;

	public VerificarAtualizacao9Runnable(BaseConfig.AtualizacaoCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarAtualizacao$9(this.callback);
	}
}
