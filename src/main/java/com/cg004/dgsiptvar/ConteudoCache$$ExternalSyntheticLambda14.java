package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Serie;

import java.util.Set;
import java.util.function.Predicate;

public final class ConteudoCache$$ExternalSyntheticLambda14 implements Predicate {
    private static String[] strings;
    public final /* synthetic */ Set f$0;

    public /* synthetic */ ConteudoCache$$ExternalSyntheticLambda14(Set set) {
        this.f$0 = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ConteudoCache._lambda$filterBlockedSeries$18(this.f$0, (Serie) obj);
    }
}
