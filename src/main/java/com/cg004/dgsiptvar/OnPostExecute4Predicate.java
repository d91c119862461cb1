package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Channel predicate bound to the FullscreenPlayerActivity$2 task, not directly to the
 * activity.
 */
public final class OnPostExecute4Predicate implements Predicate {

    private static String[] stringTable;
    public final FullscreenPlayerActivity$2 task;

    public OnPostExecute4Predicate(FullscreenPlayerActivity$2 task) {
        this.task = task;
    }

    @Override
    public final boolean test(Object canal) {
        // Used from onPostExecute; an element that is not a Canal throws ClassCastException.
        return this.task._lambda$onPostExecute$4((Canal) canal);
    }
}
