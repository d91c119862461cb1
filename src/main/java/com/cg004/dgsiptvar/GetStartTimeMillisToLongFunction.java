/*
 * Maps each object, cast to EpgEvent, to its start time in milliseconds; anything other than an
 * EpgEvent throws ClassCastException.
 */
package com.cg004.dgsiptvar;

import com.cg004.dgsiptvar.models.EpgEvent;

import java.util.function.ToLongFunction;

public final class GetStartTimeMillisToLongFunction implements ToLongFunction {
    private static String[] strings;

    public GetStartTimeMillisToLongFunction() {
    }

    @Override
    public final long applyAsLong(Object obj) {
        return ((EpgEvent) obj).getStartTimeMillis();
    }
}
