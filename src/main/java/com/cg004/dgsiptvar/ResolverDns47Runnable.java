/*
 * Runnable that keeps one BaseConfig.Callback and passes it to BaseConfig._lambda$resolverDNS$47
 * when run.
 */
package com.cg004.dgsiptvar;

public final class ResolverDns47Runnable implements Runnable {
	public final BaseConfig.Callback callback;

	public ResolverDns47Runnable(BaseConfig.Callback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$47(this.callback);
	}
}
