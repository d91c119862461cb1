/*
 * Maps an EpgEvent to its start time in milliseconds, for use as a long sort or comparison key.
 */
package com.cg004.dgsiptvar.fragments;

import com.cg004.dgsiptvar.models.EpgEvent;

import java.util.function.ToLongFunction;

public final class GetStartTimeMillisToLongFunction implements ToLongFunction {
    @Override
    public long applyAsLong(Object obj) {
        // Any input that is not an EpgEvent throws ClassCastException.
        return ((EpgEvent) obj).getStartTimeMillis();
    }
}
