/*
 * An Action1 that casts each emitted value to Throwable and hands it to onSeCompleteError on the
 * fragment captured at creation. A non-Throwable value throws ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

final class ProfileSettingsSeErrorAction implements rx.functions.Action1 {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsSeErrorAction(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsSeErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onSeCompleteError((Throwable) o);
    }
}
