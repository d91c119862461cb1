/*
 * Runnable that carries a ContentDownloadCallback and an erro string, both fixed at construction,
 * and forwards them callback first to BaseConfig._lambda$downloadAndCacheAllContent$37 when run.
 */
package com.cg004.dgsiptvar;

public final class DownloadAndCacheAllContent37Runnable implements Runnable {
	public final BaseConfig.ContentDownloadCallback callback;
	public final String erro;

	public DownloadAndCacheAllContent37Runnable(BaseConfig.ContentDownloadCallback callback, String erro) {
		this.callback = callback;
		this.erro = erro;
	}

	@Override
	public final void run() {
		BaseConfig._lambda$downloadAndCacheAllContent$37(this.callback, this.erro);
	}
}
