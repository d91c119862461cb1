/*
 * Runnable that pairs a Context with an IdStatusCallback; run passes both, Context first, to
 * BaseConfig._lambda$verificarIdStatus$55 without calling the callback itself.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class VerificarIdStatus55Runnable implements Runnable {
	public final Context context;
	public final BaseConfig.IdStatusCallback callback;

	public VerificarIdStatus55Runnable(Context context, BaseConfig.IdStatusCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarIdStatus$55(this.context, this.callback);
	}
}
