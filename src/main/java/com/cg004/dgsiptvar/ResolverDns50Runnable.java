/*
 * Runnable that carries a BaseConfig.Callback and an Exception; run passes both, callback first,
 * to BaseConfig._lambda$resolverDNS$50 without inspecting the exception.
 */
package com.cg004.dgsiptvar;

public final class ResolverDns50Runnable implements Runnable {
	public final BaseConfig.Callback callback;
	public final Exception e;

	public ResolverDns50Runnable(BaseConfig.Callback callback, Exception e) {
		this.callback = callback;
		this.e = e;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$50(this.callback, this.e);
	}
}
