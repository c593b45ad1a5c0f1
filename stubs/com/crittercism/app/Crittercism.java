/*
 * Stand-in for the library com.crittercism.app (Crittercism), which is not served to this build.
 * Crash reporting is a service that is not rebuilt: breadcrumbs and handled exceptions go to the
 * Android log once initialize has run, and are dropped before that, as the real one drops them.
 * Only the members the app uses.
 */
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

/**
 * Static entry points of the Crittercism SDK.
 */
public class Crittercism {

    private static final String TAG = "Crittercism";

    private static volatile boolean initialized;

    private Crittercism() {
    }

    public static synchronized void initialize(Context context, String appID) {
        if (context == null || appID == null) {
            Log.e(TAG, "Crittercism cannot be initialized with a null context or app id");
            return;
        }
        initialized = true;
    }

    public static void leaveBreadcrumb(String breadcrumb) {
        if (!initialized || breadcrumb == null) {
            return;
        }
        Log.i(TAG, "breadcrumb: " + breadcrumb);
    }

    public static void logHandledException(Throwable exception) {
        if (!initialized || exception == null) {
            return;
        }
        Log.w(TAG, "handled exception", exception);
    }
}
