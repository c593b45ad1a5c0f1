package com.brivivel.android.app;

import backend.StandInBackend;

import java.io.File;
import java.io.IOException;

/**
 * The backend stand-in of stubs/backend, started once with its seed data; the app's endpoint
 * setting points at it before any client class reads it. Each Robolectric sandbox (a test class
 * with another configuration) has its own, while the setting is one for the whole run: every
 * call points it back at this sandbox's stand-in, and the test application calls it first.
 */
public final class TestBackend {

    private static StandInBackend backend;

    private TestBackend() {
    }

    public static synchronized StandInBackend get() {
        // The instance is static, so it is one per sandbox class loader. The IOException becomes
        // unchecked because callers such as onCreate cannot declare it.
        if (backend == null) {
            try {
                backend = StandInBackend.start(new File("stubs/backend/seed.json"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("brivivel.endpoint", backend.endpoint());
        return backend;
    }
}
