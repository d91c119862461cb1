/*
 * Runnable that holds a value string and a BaseConfig.Callback; run passes the value first, then
 * the callback, to BaseConfig._lambda$gerarTesteAutomaticoComId$45, matching the constructor's
 * order.
 */
package com.cg004.dgsiptvar;

public final class GerarTesteAutomaticoComId45Runnable implements Runnable {
	public final String value;
	public final BaseConfig.Callback callback;

	public GerarTesteAutomaticoComId45Runnable(String value, BaseConfig.Callback callback) {
		this.value = value;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$gerarTesteAutomaticoComId$45(this.value, this.callback);
	}
}
