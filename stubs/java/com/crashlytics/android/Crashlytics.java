// Stand-in (stubs/) for the Crashlytics crash reporter, which no registry here serves: log() writes to the log,
// crash() throws, which stops the app as the code expects.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final Crashlytics INSTANCE = new Crashlytics();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * This goes to logcat only; no crash report keeps it.
     */
    public static void log(String msg) {
        Log.i("Crashlytics", msg);
    }

    public void crash() {
        throw new RuntimeException("Crashlytics.crash()");
    }
}
