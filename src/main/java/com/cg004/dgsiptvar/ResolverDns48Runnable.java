package com.cg004.dgsiptvar;

/**
 * Same fields as ResolverDns46Runnable, but the target is BaseConfig._lambda$resolverDNS$48.
 */
public final class ResolverDns48Runnable implements Runnable {
	public final BaseConfig.Callback callback;
	public final String value;

	public ResolverDns48Runnable(BaseConfig.Callback callback, String value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$48(this.callback, this.value);
	}
}
