/*
 * Runnable that captures a Context, the usuario and senha strings and a BaseConfig.Callback; run
 * passes all four unchanged in constructor order, Context first and callback last, to
 * BaseConfig._lambda$resolverDNS$51.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class ResolverDns51Runnable implements Runnable {
	public final Context context;
	public final String usuario;
	public final String senha;
	public final BaseConfig.Callback callback;

	public ResolverDns51Runnable(Context context, String usuario, String senha, BaseConfig.Callback callback) {
		this.context = context;
		this.usuario = usuario;
		this.senha = senha;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$resolverDNS$51(this.context, this.usuario, this.senha, this.callback);
	}
}
