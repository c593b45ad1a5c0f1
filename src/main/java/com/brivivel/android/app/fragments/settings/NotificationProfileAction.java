package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

/**
 * Action that passes each emitted Profile to the fragment.
 */
final class NotificationProfileAction implements rx.c.b_2 {

    private final NotificationSettingsFragment fragment;

    private NotificationProfileAction(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(NotificationSettingsFragment fragment) {
        return new NotificationProfileAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$onViewCreated$0((Profile) o);
    }
}
