package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Predicate over channels whose answer comes from FullscreenPlayerActivity's _lambda$onResume$1.
 */
public final class OnResume1Predicate implements Predicate {

    private static String[] stringTable;
    public final FullscreenPlayerActivity activity;

    public OnResume1Predicate(FullscreenPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean test(Object canal) {
        // The cast makes a non-Canal element throw ClassCastException before the activity is
        // asked.
        return this.activity._lambda$onResume$1((Canal) canal);
    }
}
