/*
 * View click listener that captures one Profile at creation and, on each click, passes that
 * profile and the clicked view to the fragment's onEditEmailPasswdClick.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileClickListener implements View.OnClickListener {
    /**
     * Captured once; each listener stays tied to the profile given to create.
     */
    private final Profile p;
    private final AppSettingsFragment f;

    private ProfileClickListener(AppSettingsFragment fragment, Profile profile) {
        f = fragment;
        p = profile;
    }

    public static View.OnClickListener create(AppSettingsFragment fragment, Profile profile) {
        return new ProfileClickListener(fragment, profile);
    }

    @Override
    public void onClick(View v) {
        f.onEditEmailPasswdClick(p, v);
    }
}
