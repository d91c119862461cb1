package com.cg004.dgsiptvar;

/**
 * Callback comes first and the string second, matching BaseConfig._lambda$resolverDNS$46.
 */
public final class ResolverDns46Runnable implements Runnable {
	public final BaseConfig.Callback callback;
	public final String value;

	public ResolverDns46Runnable(BaseConfig.Callback callback, String value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$46(this.callback, this.value);
	}
}
