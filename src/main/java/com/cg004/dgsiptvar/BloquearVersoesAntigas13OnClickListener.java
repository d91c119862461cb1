/*
 * Dialog click handler that holds a Context and a url string fixed at construction; each click
 * forwards both, plus the dialog and button index, to
 * BaseConfig._lambda$bloquearVersoesAntigas$13.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.DialogInterface;

public final class BloquearVersoesAntigas13OnClickListener implements DialogInterface.OnClickListener {
	public final Context context;
	public final String url;

	public BloquearVersoesAntigas13OnClickListener(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BaseConfig._lambda$bloquearVersoesAntigas$13(this.context, this.url, dialog, which);
	}
}
