/*
 * An Action1 that casts each emitted value to Throwable and passes it to onMeCompleteError on the
 * fragment captured at creation. Its success counterpart is ProfileSettingsMeAction.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsMeErrorAction implements rx.functions.Action1 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsMeErrorAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsMeErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onMeCompleteError((Throwable) o);
    }
}
