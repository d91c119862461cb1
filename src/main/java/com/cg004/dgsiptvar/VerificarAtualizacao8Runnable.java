/*
 * Runnable that carries an AtualizacaoCallback plus versao and url strings; run passes them
 * unchanged, callback first, then versao, then url, to BaseConfig._lambda$verificarAtualizacao$8.
 */
package com.cg004.dgsiptvar;

public final class VerificarAtualizacao8Runnable implements Runnable {
	public final BaseConfig.AtualizacaoCallback callback;
	public final String versao;
	public final String url;

	public VerificarAtualizacao8Runnable(BaseConfig.AtualizacaoCallback callback, String versao, String url) {
		this.callback = callback;
		this.versao = versao;
		this.url = url;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarAtualizacao$8(this.callback, this.versao, this.url);
	}
}
