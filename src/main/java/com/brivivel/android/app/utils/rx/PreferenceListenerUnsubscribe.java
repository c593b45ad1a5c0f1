/*
 * Rx unsubscribe hook for a preference listener. create captures a SharedPreferences instance and
 * a listener, and each call passes both to RxUtils.removeListener. Both fields are final, so the
 * action always removes the same pair it was created with.
 */
package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;

final class PreferenceListenerUnsubscribe implements rx.functions.Action0 {

    private final SharedPreferences preferences;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    private PreferenceListenerUnsubscribe(
            SharedPreferences preferences,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {

        this.preferences = preferences;
        this.listener = listener;
    }

    public static rx.functions.Action0 create(
            SharedPreferences preferences,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {

        return new PreferenceListenerUnsubscribe(preferences, listener);
    }

    @Override public void call() {
        RxUtils.removeListener(preferences, listener);
    }
}
