/*
 * Captures ten values when built and passes all of them to ConteudoCache's static
 * startBackgroundUpdate handler 11 when run. The constructor takes its arguments in a different
 * order from the field declarations. run passes them back in constructor order, so the handler's
 * parameter list has to match the constructor, not the field list.
 */
package com.cg004.dgsiptvar;

import android.content.Context;
import android.content.SharedPreferences;

public final class StartBackgroundUpdate11Runnable implements Runnable {
    private static String[] strings;
    public final Context context;
    public final long currentTime;
    public final long lastVodLiveUpdateTime;
    public final long lastEpgUpdateTime;
    public final SharedPreferences prefs;
    public final String usuario;
    public final String senha;
    public final boolean shouldUpdateVodLive;
    public final boolean shouldUpdateEpg;
    public final boolean[] updateSuccess;

    /**
     * Only the boolean array is a shared mutable object here; it is stored by reference, so
     * anything the handler writes into it is seen by the code that created it.
     */
    public StartBackgroundUpdate11Runnable(String usuario, String senha, boolean shouldUpdateVodLive,
            boolean shouldUpdateEpg, SharedPreferences prefs, long currentTime, long lastVodLiveUpdateTime,
            boolean[] updateSuccess, long lastEpgUpdateTime, Context context) {
        this.usuario = usuario;
        this.senha = senha;
        this.shouldUpdateVodLive = shouldUpdateVodLive;
        this.shouldUpdateEpg = shouldUpdateEpg;
        this.prefs = prefs;
        this.currentTime = currentTime;
        this.lastVodLiveUpdateTime = lastVodLiveUpdateTime;
        this.updateSuccess = updateSuccess;
        this.lastEpgUpdateTime = lastEpgUpdateTime;
        this.context = context;
    }

    @Override
    public final void run() {
        // The argument order must match handler 11 exactly. The two Strings, the two booleans and
        // the first two longs sit side by side, so a swap among them would still compile but mix
        // up the values.
        ConteudoCache._lambda$startBackgroundUpdate$11(this.usuario, this.senha, this.shouldUpdateVodLive,
                this.shouldUpdateEpg, this.prefs, this.currentTime, this.lastVodLiveUpdateTime, this.updateSuccess,
                this.lastEpgUpdateTime, this.context);
    }
}
