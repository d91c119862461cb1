/*
 * Runnable that stores one Context and hands it to BaseConfig._lambda$installApk$21 each time it
 * runs.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class InstallApk21Runnable implements Runnable {
	public final Context context;

	public InstallApk21Runnable(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$installApk$21(this.context);
	}
}
