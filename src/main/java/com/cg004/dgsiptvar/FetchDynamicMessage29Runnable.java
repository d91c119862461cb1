package com.cg004.dgsiptvar;

/**
 * first, second and flag are primitive copies fixed at construction, so later changes by the
 * caller are not seen. All five fields go out in field order.
 */
public final class FetchDynamicMessage29Runnable implements Runnable {
	public final BaseConfig.DynamicMessageCallback callback;
	public final String value;
	public final long first;
	public final long second;
	public final boolean flag;

	public FetchDynamicMessage29Runnable(BaseConfig.DynamicMessageCallback callback, String value,
			long first, long second, boolean flag) {
		this.callback = callback;
		this.value = value;
		this.first = first;
		this.second = second;
		this.flag = flag;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchDynamicMessage$29(this.callback, this.value, this.first, this.second,
				this.flag);
	}
}
