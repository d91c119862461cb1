package com.cg004.dgsiptvar;

import android.content.Context;

/**
 * The Context, two strings of the same type, then the callback are passed by position to
 * BaseConfig._lambda$resolverDNS$51. Swapping the strings compiles without error.
 */
public final class ResolverDns51Runnable implements Runnable {
	public final Context context;
	public final String value;
	public final String value1;
	public final BaseConfig.Callback callback;

	public ResolverDns51Runnable(Context context, String value, String value1, BaseConfig.Callback callback) {
		this.context = context;
		this.value = value;
		this.value1 = value1;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$51(this.context, this.value, this.value1, this.callback);
	}
}
