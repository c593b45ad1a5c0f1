package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Shared stateless action; it only reaches a static method, so it holds no fragment.
 */
final class NotificationProfileLoadAction implements rx.c.b_2 {

    private static final NotificationProfileLoadAction INSTANCE = new NotificationProfileLoadAction();

    private NotificationProfileLoadAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationSettingsFragment._lambda$null$2((Profile) o);
    }
}
