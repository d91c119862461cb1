/*
 * Keeps the application context in a static field, set in onCreate and returned by getAppContext,
 * and logs one debug line using a tag and message decrypted when the class loads.
 */
package com.cg004.dgsiptvar;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import encrypted.strings.runtime.shell.loader.decoder.StringDecryptor;

public class App extends Application {
    private static Context context;
    private static String[] logArgs;

    static {
        // Tag e mensagem do log, decifradas ao carregar a classe
        String[] enc = {};
        String[] args = new String[2];
        args[1] = StringDecryptor.decrypt(enc[1]);
        args[0] = StringDecryptor.decrypt(enc[0]);
        logArgs = args;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        Log.d(logArgs[0].toString(), logArgs[1].toString());
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getAppContext() {
        return App.context;
    }
}
