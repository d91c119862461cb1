/*
 * Runnable that captures a Context, a mensagem string and a url string and, when run, passes all
 * three in that order to BaseConfig._lambda$bloquearVersoesAntigas$14.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class BloquearVersoesAntigas14Runnable implements Runnable {
	public final Context context;
	public final String mensagem;
	public final String url;

	public BloquearVersoesAntigas14Runnable(Context context, String mensagem, String url) {
		this.context = context;
		this.mensagem = mensagem;
		this.url = url;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$bloquearVersoesAntigas$14(this.context, this.mensagem, this.url);
	}
}
