/*
 * Runnable pairing a Context with a BaseConfig.BloqueioCallback; run passes both, Context first,
 * to BaseConfig._lambda$bloquearVersoesAntigas$17 and never invokes the callback itself.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class BloquearVersoesAntigas17Runnable implements Runnable {
	public final Context context;
	public final BaseConfig.BloqueioCallback callback;

	public BloquearVersoesAntigas17Runnable(Context context, BaseConfig.BloqueioCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$bloquearVersoesAntigas$17(this.context, this.callback);
	}
}
