/*
 * Forwards a CompoundButton checked-state change, with the button and its new state, to
 * onSoundsChanged on the fragment captured at creation.
 */
package com.brivivel.android.app.fragments.settings;

import android.widget.CompoundButton;

final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final NotificationSettingsFragment fragment;

    private NotificationSwitchListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(NotificationSettingsFragment fragment) {
        return new NotificationSwitchListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // This has the same shape as NotificationCheckedChangeListener, which calls
        // onPushNotificationsChanged. Choosing the wrong listener for a switch sends its changes
        // to the other handler.
        fragment.onSoundsChanged(compoundButton, b);
    }
}
