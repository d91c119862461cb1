/*
 * Runnable that captures nine strings, value through value8, and a ChaveCallback placed last; run
 * forwards all ten unchanged to BaseConfig._lambda$validarComUrl$7 in constructor order.
 */
package com.cg004.dgsiptvar;

public final class ValidarComUrl7Runnable implements Runnable {
	public final String value;
	public final String value1;
	public final String value2;
	public final String value3;
	public final String value4;
	public final String value5;
	public final String value6;
	public final String value7;
	public final String value8;
	public final BaseConfig.ChaveCallback callback;

	/**
	 * All nine strings share one type, so callers must match the positional order exactly: a
	 * swapped pair such as value3 and value4 still compiles and arrives swapped.
	 */
	public ValidarComUrl7Runnable(String value, String value1, String value2, String value3, String value4, String value5,
			String value6, String value7, String value8, BaseConfig.ChaveCallback callback) {
		this.value = value;
		this.value1 = value1;
		this.value2 = value2;
		this.value3 = value3;
		this.value4 = value4;
		this.value5 = value5;
		this.value6 = value6;
		this.value7 = value7;
		this.value8 = value8;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$validarComUrl$7(this.value, this.value1, this.value2, this.value3,
				this.value4, this.value5, this.value6, this.value7, this.value8, this.callback);
	}
}
