package com.cg004.dgsiptvar;

/**
 * The callback comes first, then two strings of the same type. Keep their order the same in the
 * constructor and the call.
 */
public final class VerificarAtualizacao8Runnable implements Runnable {
	public final BaseConfig.AtualizacaoCallback callback;
	public final String value;
	public final String value1;

	public VerificarAtualizacao8Runnable(BaseConfig.AtualizacaoCallback callback, String value, String value1) {
		this.callback = callback;
		this.value = value;
		this.value1 = value1;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$verificarAtualizacao$8(this.callback, this.value, this.value1);
	}
}
