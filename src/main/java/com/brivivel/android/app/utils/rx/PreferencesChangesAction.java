/*
 * OnSubscribe for preference changes. Each subscription passes the captured SharedPreferences and
 * the new subscriber to RxUtils.subscribePreferenceChanges, which produces the events.
 */
package com.brivivel.android.app.utils.rx;

import android.content.SharedPreferences;

import rx.Observable;
import rx.Subscriber;

final class PreferencesChangesAction implements Observable.OnSubscribe {
    private final SharedPreferences preferences;

    private PreferencesChangesAction(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static Observable.OnSubscribe create(SharedPreferences preferences) {
        return new PreferencesChangesAction(preferences);
    }

    @Override
    public void call(Object subscriber) {
        // Runs once per subscription, so two subscribers lead to two separate calls with the same
        // preferences.
        RxUtils.subscribePreferenceChanges(preferences, (Subscriber) subscriber);
    }
}
