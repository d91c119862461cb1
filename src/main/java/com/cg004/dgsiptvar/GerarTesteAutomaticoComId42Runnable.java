/*
 * Runnable that carries a BaseConfig.Callback and a value string; run forwards them, callback
 * first, to BaseConfig._lambda$gerarTesteAutomaticoComId$42 and does nothing else.
 */
package com.cg004.dgsiptvar;

public final class GerarTesteAutomaticoComId42Runnable implements Runnable {
	public final BaseConfig.Callback callback;
	public final String value;

	public GerarTesteAutomaticoComId42Runnable(BaseConfig.Callback callback, String value) {
		this.callback = callback;
		this.value = value;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$gerarTesteAutomaticoComId$42(this.callback, this.value);
	}
}
