/*
 * Runnable that holds a Context and an ImagesCallback set at construction; run forwards them in
 * that order to BaseConfig._lambda$carregarImagens$3 without calling the callback itself.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class CarregarImagens3Runnable implements Runnable {
	public final Context context;
	public final BaseConfig.ImagesCallback callback;

	public CarregarImagens3Runnable(Context context, BaseConfig.ImagesCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$carregarImagens$3(this.context, this.callback);
	}
}
