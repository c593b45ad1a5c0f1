package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

/**
 * One-argument action that passes each emitted ProfileSession to the fragment.
 */
final class DevicesManageSessionAction implements rx.c.b_2 {

    private final DevicesManageFragment fragment;

    private DevicesManageSessionAction(DevicesManageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(DevicesManageFragment fragment) {
        return new DevicesManageSessionAction(fragment);
    }

    @Override
    public void call(Object o) {
        // The cast makes this action usable only on a stream of ProfileSession values.
        fragment._lambda$onViewCreated$2((ProfileSession) o);
    }
}
