/*
 * Forwards a CompoundButton checked-state change, with the button and its new state, to
 * onPushNotificationsChanged on the fragment captured at creation.
 */
package com.brivivel.android.app.fragments.settings;

import android.widget.CompoundButton;

final class NotificationCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final NotificationSettingsFragment fragment;

    private NotificationCheckedChangeListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static CompoundButton.OnCheckedChangeListener create(NotificationSettingsFragment fragment) {
        return new NotificationCheckedChangeListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The boolean is the button's state after the change, as CompoundButton reports it. Wiring
        // this listener to the wrong switch would route that switch's changes to the push handler.
        fragment.onPushNotificationsChanged(compoundButton, b);
    }
}
