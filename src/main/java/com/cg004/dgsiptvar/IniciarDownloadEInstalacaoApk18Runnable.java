/*
 * Runnable that holds a Context and, when run, passes it to
 * BaseConfig._lambda$iniciarDownloadEInstalacaoApk$18; it keeps no other state.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class IniciarDownloadEInstalacaoApk18Runnable implements Runnable {
	public final Context context;

	public IniciarDownloadEInstalacaoApk18Runnable(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$iniciarDownloadEInstalacaoApk$18(this.context);
	}
}
