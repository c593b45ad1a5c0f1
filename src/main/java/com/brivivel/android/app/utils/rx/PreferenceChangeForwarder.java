/*
 * Bridges SharedPreferences change callbacks into an rx subscriber. create wraps one subscriber in
 * a listener, and every change notification passes that subscriber, the preferences instance and
 * the changed key to RxUtils.forwardChange. The listener applies no filtering of its own.
 */
package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;

final class PreferenceChangeForwarder implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    private final rx.Subscriber subscriber;

    private PreferenceChangeForwarder(rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static SharedPreferences.OnSharedPreferenceChangeListener create(
            rx.Subscriber subscriber) {

        return new PreferenceChangeForwarder(
                subscriber);
    }

    @Override public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                                    String key) {
        // Each changed key is forwarded through RxUtils.forwardChange along with the
        // preferences instance.
        RxUtils.forwardChange(subscriber, sharedPreferences, key);
    }
}
