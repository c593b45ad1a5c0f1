package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

/**
 * Action bound to one session; each call hands that session, plus the emitted rx.d_2, to the
 * static handler.
 */
final class DevicesManageRemoveSessionAction implements rx.c.b_2 {

    private final ProfileSession session;

    private DevicesManageRemoveSessionAction(ProfileSession session) {
        this.session = session;
    }

    public static rx.c.b_2 create(ProfileSession session) {
        return new DevicesManageRemoveSessionAction(session);
    }

    @Override
    public void call(Object o) {
        DevicesManageFragment._lambda$null$1(session, (rx.d_2) o);
    }
}
