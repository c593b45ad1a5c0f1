/*
 * An Action1 that casts each emitted value to Profile and passes it to onMeCompleteSuccess on the
 * fragment captured at creation. ProfileSettingsMeErrorAction is the matching error-side handler.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileSettingsMeAction implements rx.functions.Action1 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsMeAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsMeAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onMeCompleteSuccess((Profile) o);
    }
}
