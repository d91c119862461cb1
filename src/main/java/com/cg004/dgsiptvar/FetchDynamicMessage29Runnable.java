package com.cg004.dgsiptvar;

/**
 * displayTimeSeconds, reappearMinutes and isEnabled are primitive copies fixed at construction,
 * so later changes by the caller are not seen. All five fields go out in field order.
 */
public final class FetchDynamicMessage29Runnable implements Runnable {
	public final BaseConfig.DynamicMessageCallback callback;
	public final String message;
	public final long displayTimeSeconds;
	public final long reappearMinutes;
	public final boolean isEnabled;

	public FetchDynamicMessage29Runnable(BaseConfig.DynamicMessageCallback callback, String message,
			long displayTimeSeconds, long reappearMinutes, boolean isEnabled) {
		this.callback = callback;
		this.message = message;
		this.displayTimeSeconds = displayTimeSeconds;
		this.reappearMinutes = reappearMinutes;
		this.isEnabled = isEnabled;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$fetchDynamicMessage$29(this.callback, this.message, this.displayTimeSeconds,
				this.reappearMinutes, this.isEnabled);
	}
}
