/*
 * Stand-in for the library com.google.android.gms.iid (Google Play services InstanceID), which is
 * not served to this build. GCM is a service that is not rebuilt: the id is made once per
 * instance and kept in memory. Only the members the app uses.
 */
package com.google.android.gms.iid;

import android.content.Context;

import java.security.SecureRandom;

/**
 * One instance per process; {@link #getId()} gives the same id for its whole life.
 */
public class InstanceID {

    private static InstanceID instance;

    private String id;

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (instance == null) {
            instance = new InstanceID();
        }
        return instance;
    }

    /**
     * An id of 11 URL-safe characters, like the real ones, made on first use.
     */
    public synchronized String getId() {
        // New each process; the library keeps it stored across restarts.
        if (id == null) {
            final String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder(11);
            for (int i = 0; i < 11; i++) {
                builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            id = builder.toString();
        }
        return id;
    }
}
