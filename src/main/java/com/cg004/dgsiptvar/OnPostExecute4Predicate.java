/*
 * Lets the task's own per-channel check serve wherever a java.util.function.Predicate is expected.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.Canal;

import java.util.function.Predicate;

/**
 * Channel predicate bound to the CarregarTodosDadosIniciaisTask, not directly to the
 * activity.
 */
public final class OnPostExecute4Predicate implements Predicate {

    private static String[] stringTable;
    public final CarregarTodosDadosIniciaisTask task;

    public OnPostExecute4Predicate(CarregarTodosDadosIniciaisTask task) {
        this.task = task;
    }

    @Override
    public final boolean test(Object canal) {
        // A non-Canal element throws ClassCastException here; a null element reaches
        // _lambda$onPostExecute$4 as null.
        return this.task._lambda$onPostExecute$4((Canal) canal);
    }
}
