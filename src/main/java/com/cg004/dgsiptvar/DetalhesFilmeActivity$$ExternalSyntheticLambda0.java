package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Filme;

import java.util.function.Predicate;

public final class DetalhesFilmeActivity$$ExternalSyntheticLambda0 implements Predicate {
    private static String[] strings;
    public final /* synthetic */ String f$0;

    public /* synthetic */ DetalhesFilmeActivity$$ExternalSyntheticLambda0(String str) {
        this.f$0 = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return DetalhesFilmeActivity._lambda$carregarSugestoes$3(this.f$0, (Filme) obj);
    }
}
