/*
 * A stateless Func1 that casts each input to Profile and returns what the static
 * DevicesManageFragment.getActiveSessions gives for it. Callers share the single instance from
 * getInstance.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

final class DevicesManageProfileMapper implements rx.functions.Func1 {

    private static final DevicesManageProfileMapper INSTANCE = new DevicesManageProfileMapper();

    private DevicesManageProfileMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return DevicesManageFragment.getActiveSessions((Profile) o);
    }
}
