/*
 * Runnable that carries a BaseConfig.Callback and a servidor string; run forwards them, callback
 * first, to BaseConfig._lambda$resolverDNS$46 and does nothing else.
 */
package com.cg004.dgsiptvar;

public final class ResolverDns46Runnable implements Runnable {
	public final BaseConfig.Callback callback;
	public final String servidor;

	public ResolverDns46Runnable(BaseConfig.Callback callback, String servidor) {
		this.callback = callback;
		this.servidor = servidor;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$46(this.callback, this.servidor);
	}
}
