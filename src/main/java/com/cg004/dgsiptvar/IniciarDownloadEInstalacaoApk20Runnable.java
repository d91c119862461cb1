/*
 * Runnable that carries a Context and an Exception set at construction; run forwards them, Context
 * first, to BaseConfig._lambda$iniciarDownloadEInstalacaoApk$20 without inspecting the exception.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class IniciarDownloadEInstalacaoApk20Runnable implements Runnable {
	public final Context context;
	public final Exception e;

	public IniciarDownloadEInstalacaoApk20Runnable(Context context, Exception e) {
		this.context = context;
		this.e = e;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$iniciarDownloadEInstalacaoApk$20(this.context, this.e);
	}
}
