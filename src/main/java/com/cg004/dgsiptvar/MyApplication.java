/*
 * Loads a native library when the application class initializes, before onCreate runs; onCreate
 * adds nothing beyond the default.
 */
package com.cg004.dgsiptvar;

import android.app.Application;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

public class MyApplication extends Application {
    static {
        NativeBridge.loadLibrary();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
