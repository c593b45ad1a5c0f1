package com.brivivel.android.app.fragments.settings;

/**
 * Mapper from a String to the fragment's chosen result, holding the fragment instance.
 */
final class NotificationSettingsLabelMapper implements rx.c.e_2 {

    private final NotificationSettingsFragment fragment;

    private NotificationSettingsLabelMapper(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(NotificationSettingsFragment fragment) {
        return new NotificationSettingsLabelMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment._lambda$null$5((String) o);
    }
}
