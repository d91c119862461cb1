/*
 * Runnable that carries a BaseConfig.Callback and the Exception given at construction, passing
 * both in that order to BaseConfig._lambda$gerarTesteAutomaticoComId$44 when run.
 */
package com.cg004.dgsiptvar;

public final class GerarTesteAutomaticoComId44Runnable implements Runnable {
	public final BaseConfig.Callback callback;
	public final Exception e;

	public GerarTesteAutomaticoComId44Runnable(BaseConfig.Callback callback, Exception e) {
		this.callback = callback;
		this.e = e;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$gerarTesteAutomaticoComId$44(this.callback, this.e);
	}
}
