/*
 * A stateless, shared Action1 that hands each emitted Profile to the static
 * NotificationSettingsFragment.onPushSettingSaved. It needs no fragment reference because the
 * target method is static.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

final class NotificationProfileLoadAction implements rx.functions.Action1 {

    private static final NotificationProfileLoadAction INSTANCE = new NotificationProfileLoadAction();

    private NotificationProfileLoadAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationSettingsFragment.onPushSettingSaved((Profile) o);
    }
}
