package com.brivivel.android.app.fragments.settings;

/**
 * Error action for the same profile stream, passing the Throwable to the fragment.
 */
final class ProfileSettingsMeErrorAction implements rx.c.b_2 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsMeErrorAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsMeErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$handleMeComplete$12((Throwable) o);
    }
}
