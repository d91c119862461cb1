/*
 * Runnable that keeps one BaseConfig.Callback and, when run, passes it to
 * BaseConfig._lambda$gerarTesteAutomaticoComId$43 with no other arguments.
 */
package com.cg004.dgsiptvar;

public final class GerarTesteAutomaticoComId43Runnable implements Runnable {
	public final BaseConfig.Callback callback;

	public GerarTesteAutomaticoComId43Runnable(BaseConfig.Callback callback) {
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$gerarTesteAutomaticoComId$43(this.callback);
	}
}
