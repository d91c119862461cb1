/*
 * Runnable that wraps an AtualizacaoCallback and calls onAtualizacaoNaoNecessaria directly on it;
 * a null callback makes run throw NullPointerException.
 */
package com.cg004.dgsiptvar;

//Lambda runnable para ATUALIZAÇÃO NÃO NECESSÁRIA
public final class OnAtualizacaoNaoNecessariaRunnable implements Runnable {
	public final BaseConfig.AtualizacaoCallback callback;

	public OnAtualizacaoNaoNecessariaRunnable(BaseConfig.AtualizacaoCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.onAtualizacaoNaoNecessaria();
	}
}
