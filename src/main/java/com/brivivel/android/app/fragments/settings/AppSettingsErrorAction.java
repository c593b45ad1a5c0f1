/*
 * A stateless Action1 that casts each emitted value to Throwable and hands it to the static
 * AppSettingsFragment.onProfileSettingsError. Every caller of getInstance shares the same
 * instance.
 */
package com.brivivel.android.app.fragments.settings;

final class AppSettingsErrorAction implements rx.functions.Action1 {

    private static final AppSettingsErrorAction INSTANCE = new AppSettingsErrorAction();

    private AppSettingsErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        AppSettingsFragment.onProfileSettingsError((Throwable) o);
    }
}
