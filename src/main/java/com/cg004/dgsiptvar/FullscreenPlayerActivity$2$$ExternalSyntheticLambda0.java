package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Channel predicate bound to the FullscreenPlayerActivity$2 instance, not directly to the
 * activity.
 */
public final class FullscreenPlayerActivity$2$$ExternalSyntheticLambda0 implements Predicate {

    private static String[] stringTable;
    public final FullscreenPlayerActivity$2 f$0;

    public FullscreenPlayerActivity$2$$ExternalSyntheticLambda0(FullscreenPlayerActivity$2 fullscreenPlayerActivity$2) {
        this.f$0 = fullscreenPlayerActivity$2;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Used from onPostExecute; an element that is not a Canal throws ClassCastException.
        return this.f$0._lambda$onPostExecute$4$com_cg004_dgsiptvar_FullscreenPlayerActivity$2((Canal) obj);
    }
}
