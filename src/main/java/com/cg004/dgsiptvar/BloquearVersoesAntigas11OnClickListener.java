/*
 * Dialog click handler that keeps the Context given at construction and passes it, with the
 * clicked dialog and button index, to BaseConfig._lambda$bloquearVersoesAntigas$11.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.DialogInterface;

public final class BloquearVersoesAntigas11OnClickListener implements DialogInterface.OnClickListener {
	public final Context context;

	public BloquearVersoesAntigas11OnClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		BaseConfig._lambda$bloquearVersoesAntigas$11(this.context, dialog, which);
	}
}
