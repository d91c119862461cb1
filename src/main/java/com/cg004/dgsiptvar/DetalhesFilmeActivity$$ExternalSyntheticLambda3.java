package com.cg004.dgsiptvar;

import android.view.View;

public final class DetalhesFilmeActivity$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static String[] strings;
    public final DetalhesFilmeActivity activity;

    public DetalhesFilmeActivity$$ExternalSyntheticLambda3(DetalhesFilmeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity._lambda$onCreate$1(view);
    }
}
