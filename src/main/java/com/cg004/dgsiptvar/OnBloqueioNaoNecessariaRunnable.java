/*
 * Runnable that calls onBloqueioNaoNecessaria on the stored BloqueioCallback each time it runs; a
 * null callback would throw NullPointerException.
 */
package com.cg004.dgsiptvar;

// Lambda runnable para onBloqueioNaoNecessaria
public final class OnBloqueioNaoNecessariaRunnable implements Runnable {
	public final BaseConfig.BloqueioCallback callback;

	public OnBloqueioNaoNecessariaRunnable(BaseConfig.BloqueioCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		this.callback.onBloqueioNaoNecessaria();
	}
}
