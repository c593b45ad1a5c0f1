/*
 * Stand-in for the library com.crashlytics.android (Crashlytics), which is not served to this
 * build. Only the members the app uses; the work is done by CrashlyticsCore.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/**
 * The Crashlytics kit. {@link #getInstance()} gives the kit set up through Fabric; before Fabric
 * is set up it gives an enabled default kit, so early callers do not fail.
 */
public class Crashlytics extends Kit<Void> {

    private static Crashlytics defaultInstance;

    public final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static Crashlytics getInstance() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        if (kit != null) {
            return kit;
        }
        // In the library getInstance returns only Fabric's kit, which is null before Fabric is set
        // up.
        synchronized (Crashlytics.class) {
            if (defaultInstance == null) {
                defaultInstance = new Builder().build();
            }
            return defaultInstance;
        }
    }

    public static void setUserIdentifier(String identifier) {
        getInstance().core.setUserIdentifier(identifier);
    }

    public static class Builder {

        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            if (core == null) {
                throw new NullPointerException("CrashlyticsCore Kit must not be null.");
            }
            if (this.core != null) {
                throw new IllegalStateException("CrashlyticsCore Kit already set.");
            }
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
