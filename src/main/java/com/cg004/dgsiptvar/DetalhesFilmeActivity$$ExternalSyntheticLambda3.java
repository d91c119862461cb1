package com.cg004.dgsiptvar;

import android.view.View;

public final class DetalhesFilmeActivity$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static String[] strings;
    public final /* synthetic */ DetalhesFilmeActivity f$0;

    public /* synthetic */ DetalhesFilmeActivity$$ExternalSyntheticLambda3(DetalhesFilmeActivity detalhesFilmeActivity) {
        this.f$0 = detalhesFilmeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.f$0._lambda$onCreate$1$com_cg004_dgsiptvar_DetalhesFilmeActivity(view);
    }
}
