/*
 * A Func1 bound to one fragment. It casts each emitted value to String and returns that fragment's
 * fetchProfileAfterPushChange result, mapping the string to whatever that method yields.
 */
package com.brivivel.android.app.fragments.settings;

final class NotificationSettingsKeyMapper implements rx.functions.Func1 {

    private final NotificationSettingsFragment fragment;

    private NotificationSettingsKeyMapper(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NotificationSettingsFragment fragment) {
        return new NotificationSettingsKeyMapper(fragment);
    }

    @Override
    public Object call(Object o) {
        return fragment.fetchProfileAfterPushChange((String) o);
    }
}
