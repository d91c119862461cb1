/*
 * Runnable that pairs a Context with an AtualizacaoCallback; run hands both, Context first, to
 * BaseConfig._lambda$verificarAtualizacao$10 and never calls the callback itself.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class VerificarAtualizacao10Runnable implements Runnable {
	public final Context context;
	public final BaseConfig.AtualizacaoCallback callback;

	public VerificarAtualizacao10Runnable(Context context, BaseConfig.AtualizacaoCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarAtualizacao$10(this.context, this.callback);
	}
}
