/*
 * An Action1 that pairs a switch state, fixed at creation, with each emitted Profile. It calls
 * saveSoundEnabled on the fragment with both values.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

final class NotificationProfileUpdateAction implements rx.functions.Action1 {

    private final NotificationSettingsFragment fragment;
    /**
     * Captured once. For example, an action created with true saves true with every later Profile,
     * so a new switch state needs a new action.
     */
    private final boolean enabled;

    private NotificationProfileUpdateAction(NotificationSettingsFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    public static rx.functions.Action1 create(NotificationSettingsFragment fragment, boolean enabled) {
        return new NotificationProfileUpdateAction(fragment, enabled);
    }

    @Override
    public void call(Object o) {
        fragment.saveSoundEnabled(enabled, (Profile) o);
    }
}
