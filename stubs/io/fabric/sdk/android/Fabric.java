/*
 * Stand-in for the library io.fabric.sdk.android (Fabric), which is not served to this build.
 * Fabric only starts its kits (here Crashlytics); crash reporting is a service that is not
 * rebuilt, so this keeps the kits in memory and does nothing else. Only the members the app uses.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The process-wide holder of the configured kits.
 */
public class Fabric {

    private static volatile Fabric singleton;

    private final Context context;
    private final String appIdentifier;
    private final String appInstallIdentifier;
    private final List<Kit> kits;

    private Fabric(Context context, String appIdentifier, String appInstallIdentifier, List<Kit> kits) {
        this.context = context;
        this.appIdentifier = appIdentifier;
        this.appInstallIdentifier = appInstallIdentifier;
        this.kits = kits;
    }

    /**
     * Sets up the singleton once; later calls keep the first instance, as the real one does.
     */
    public static Fabric with(Fabric fabric) {
        if (singleton == null) {
            synchronized (Fabric.class) {
                if (singleton == null) {
                    singleton = fabric;
                }
            }
        }
        return singleton;
    }

    /**
     * The kit of the given class from the set-up instance, or null when there is none.
     */
    public static <T extends Kit> T getKit(Class<T> type) {
        Fabric fabric = singleton;
        // Without setup this gives null; the library's getKit throws IllegalStateException
        // instead.
        if (fabric == null) {
            return null;
        }
        for (Kit kit : fabric.kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }

    public static class Builder {

        private final Context context;
        private String appIdentifier;
        private String appInstallIdentifier;
        private List<Kit> kits = Collections.emptyList();

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder appIdentifier(String appIdentifier) {
            if (appIdentifier == null) {
                throw new IllegalArgumentException("appIdentifier must not be null.");
            }
            this.appIdentifier = appIdentifier;
            return this;
        }

        public Builder appInstallIdentifier(String appInstallIdentifier) {
            if (appInstallIdentifier == null) {
                throw new IllegalArgumentException("appInstallIdentifier must not be null.");
            }
            this.appInstallIdentifier = appInstallIdentifier;
            return this;
        }

        public Builder kits(Kit... kits) {
            if (kits == null) {
                throw new IllegalArgumentException("Kits must not be null.");
            }
            this.kits = Arrays.asList(kits);
            return this;
        }

        public Fabric build() {
            return new Fabric(context,
                    appIdentifier != null ? appIdentifier : context.getPackageName(),
                    appInstallIdentifier,
                    kits);
        }
    }
}
