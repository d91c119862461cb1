package com.cg004.dgsiptvar;

import android.content.Context;

/**
 * Holds a Context and two strings, passed by position. The strings share a type, so swapping them
 * compiles without error.
 */
public final class BloquearVersoesAntigas14Runnable implements Runnable {
	public final Context context;
	public final String value;
	public final String value1;

	public BloquearVersoesAntigas14Runnable(Context context, String value, String value1) {
		this.context = context;
		this.value = value;
		this.value1 = value1;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$bloquearVersoesAntigas$14(this.context, this.value, this.value1);
	}
}
