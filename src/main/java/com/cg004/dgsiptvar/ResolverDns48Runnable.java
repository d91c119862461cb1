/*
 * Runnable that carries a BaseConfig.Callback and a mensagem string; run forwards them, callback
 * first, to BaseConfig._lambda$resolverDNS$48 and does nothing else.
 */
package com.cg004.dgsiptvar;

public final class ResolverDns48Runnable implements Runnable {
	public final BaseConfig.Callback callback;
	public final String mensagem;

	public ResolverDns48Runnable(BaseConfig.Callback callback, String mensagem) {
		this.callback = callback;
		this.mensagem = mensagem;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$48(this.callback, this.mensagem);
	}
}
