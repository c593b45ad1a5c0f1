/*
 * Adapts a compound button's checked-change callback into a call to the fragment's
 * onPrivateMessagesChanged, passing the button and its new state unchanged.
 */
package com.brivivel.android.app.fragments.settings;

import android.widget.CompoundButton;

final class AppSettingsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final AppSettingsFragment f;

    private AppSettingsCheckedChangeListener(AppSettingsFragment fragment) {
        f = fragment;
    }

    /**
     * Each call builds a new listener tied to the one fragment given.
     */
    public static CompoundButton.OnCheckedChangeListener create(AppSettingsFragment fragment) {
        return new AppSettingsCheckedChangeListener(fragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        f.onPrivateMessagesChanged(view, isChecked);
    }
}
