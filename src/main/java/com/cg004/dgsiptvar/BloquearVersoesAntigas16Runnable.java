/*
 * Runnable that holds the Context given to its constructor and, each time it runs, hands it to
 * BaseConfig._lambda$bloquearVersoesAntigas$16.
 */
package com.cg004.dgsiptvar;

import android.content.Context;

public final class BloquearVersoesAntigas16Runnable implements Runnable {
	public final Context context;

	public BloquearVersoesAntigas16Runnable(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$bloquearVersoesAntigas$16(this.context);
	}
}
