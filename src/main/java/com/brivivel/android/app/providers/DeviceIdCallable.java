/*
 * Wraps a PersistenceManager so that the device id is read through getDeviceId only when call
 * runs, not when the callable is created. Each call reads it again.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.persistance.PersistenceManager;

final class DeviceIdCallable implements rx.functions.Func0 {

    private final PersistenceManager manager;

    private DeviceIdCallable(PersistenceManager manager) {
        this.manager = manager;
    }

    public static rx.functions.Func0 create(PersistenceManager manager) {
        return new DeviceIdCallable(manager);
    }

    @Override
    public Object call() {
        return manager.getDeviceId();
    }
}
