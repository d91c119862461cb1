package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Predicate over channels used from onResume, bound to one activity instance.
 */
public final class FullscreenPlayerActivity$$ExternalSyntheticLambda11 implements Predicate {

    private static String[] stringTable;
    public final FullscreenPlayerActivity f$0;

    public FullscreenPlayerActivity$$ExternalSyntheticLambda11(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.f$0 = fullscreenPlayerActivity;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Each element is cast to Canal, so a list holding anything else throws ClassCastException
        // here.
        return this.f$0._lambda$onResume$1$com_cg004_dgsiptvar_FullscreenPlayerActivity((Canal) obj);
    }
}
