/*
 * A Func1 bound to one fragment. It casts each emitted value to String and returns
 * fetchProfileAfterSoundsChange for it. It has the same shape as NotificationSettingsKeyMapper and
 * differs only in which fragment method it calls.
 */
package com.brivivel.android.app.fragments.settings;

final class NotificationSettingsLabelMapper implements rx.functions.Func1 {

    private final NotificationSettingsFragment fragment;

    private NotificationSettingsLabelMapper(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NotificationSettingsFragment fragment) {
        return new NotificationSettingsLabelMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.fetchProfileAfterSoundsChange((String) o);
    }
}
