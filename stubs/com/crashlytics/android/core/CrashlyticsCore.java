/*
 * Stand-in for the library com.crashlytics.android (Crashlytics), which is not served to this
 * build. Crash reporting is a service that is not rebuilt: this core keeps the keys and the user
 * id in memory and writes logs and handled exceptions to the Android log, unless it was built
 * disabled. Only the members the app uses.
 */
package com.crashlytics.android.core;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import io.fabric.sdk.android.Kit;

/**
 * Custom keys, user id, log lines and handled exceptions of the crash reports.
 */
public class CrashlyticsCore extends Kit<Void> {

    private static final String TAG = "CrashlyticsCore";

    private final boolean disabled;
    private final ConcurrentHashMap<String, String> attributes = new ConcurrentHashMap<>();
    private volatile String userId;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void setString(String key, String value) {
        if (disabled || key == null) {
            return;
        }
        attributes.put(key, value == null ? "" : value);
    }

    public void setBool(String key, boolean value) {
        setString(key, Boolean.toString(value));
    }

    public void setUserIdentifier(String identifier) {
        if (disabled) {
            return;
        }
        userId = identifier;
    }

    public void log(int priority, String tag, String msg) {
        if (disabled) {
            return;
        }
        Log.println(priority, tag == null ? TAG : tag, msg == null ? "" : msg);
    }

    public void logException(Throwable throwable) {
        if (disabled) {
            return;
        }
        if (throwable == null) {
            Log.w(TAG, "Crashlytics is ignoring a request to log a null exception.");
            return;
        }
        Log.w(TAG, "handled exception (user " + userId + ", keys " + attributes + ")", throwable);
    }

    public static class Builder {

        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            this.disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
