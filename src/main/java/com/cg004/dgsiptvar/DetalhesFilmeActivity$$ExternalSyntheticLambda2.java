package com.cg004.dgsiptvar;

import android.view.View;

public final class DetalhesFilmeActivity$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static String[] strings;
    public final /* synthetic */ DetalhesFilmeActivity f$0;

    public /* synthetic */ DetalhesFilmeActivity$$ExternalSyntheticLambda2(DetalhesFilmeActivity detalhesFilmeActivity) {
        this.f$0 = detalhesFilmeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.f$0._lambda$onCreate$0$com_cg004_dgsiptvar_DetalhesFilmeActivity(view);
    }
}
