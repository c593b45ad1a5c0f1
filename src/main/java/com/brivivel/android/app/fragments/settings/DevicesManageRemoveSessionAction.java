package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

/**
 * Action bound to one session; each call hands that session, plus the emitted rx.Notification, to the
 * static handler.
 */
final class DevicesManageRemoveSessionAction implements rx.functions.Action1 {

    private final ProfileSession session;

    private DevicesManageRemoveSessionAction(ProfileSession session) {
        this.session = session;
    }

    public static rx.functions.Action1 create(ProfileSession session) {
        return new DevicesManageRemoveSessionAction(session);
    }

    @Override
    public void call(Object o) {
        DevicesManageFragment.logSessionLogout(session, (rx.Notification) o);
    }
}
