/*
 * Carries an EPG base URL, preferences, a timestamp, a boolean array and a CountDownLatch into
 * ConteudoCache's static startBackgroundUpdate handler 8. The latch and the array are the same
 * objects its creator holds, so any countdown or write the handler makes is visible to code that
 * holds them too.
 */
package com.cg004.dgsiptvar;

import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;

public final class StartBackgroundUpdate8Runnable implements Runnable {
    private static String[] strings;
    public final CountDownLatch latch;
    public final long currentTime;
    public final SharedPreferences prefs;
    public final boolean[] updateSuccess;
    public final String epgBaseUrl;

    public StartBackgroundUpdate8Runnable(String epgBaseUrl, SharedPreferences prefs,
            long currentTime, boolean[] updateSuccess, CountDownLatch latch) {
        this.epgBaseUrl = epgBaseUrl;
        this.prefs = prefs;
        this.currentTime = currentTime;
        this.updateSuccess = updateSuccess;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // The argument order differs from the field declaration order; it follows the constructor.
        ConteudoCache._lambda$startBackgroundUpdate$8(this.epgBaseUrl, this.prefs, this.currentTime, this.updateSuccess, this.latch);
    }
}
