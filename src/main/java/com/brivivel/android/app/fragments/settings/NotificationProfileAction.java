/*
 * An Action1 that casts each emitted value to Profile and passes it to updateSwitches on the
 * fragment captured at creation.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

final class NotificationProfileAction implements rx.functions.Action1 {

    private final NotificationSettingsFragment fragment;

    private NotificationProfileAction(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NotificationSettingsFragment fragment) {
        return new NotificationProfileAction(fragment);
    }

    @Override
    public void call(Object o) {
        // A null Profile passes the cast unchanged and reaches updateSwitches as null.
        fragment.updateSwitches((Profile) o);
    }
}
