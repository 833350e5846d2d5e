package com.field.speedvpn;

import android.app.Application;

/**
 * The app's process: keeps its one instance for code that has no Context at hand.
 */
public class MainApplication extends Application {
    private static MainApplication instance;

    /**
     * null until onCreate has run, so code that runs earlier in process start sees null.
     */
    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
