/*
 * Binds one TimeLineAgregator instance to an RxJava Func1 so that its instance method
 * _lambda$agregate$5 runs on each emitted HubSettings.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class AgregateHubSettingsFunc implements Func1 {
    private final TimeLineAgregator agregator;

    private AgregateHubSettingsFunc(TimeLineAgregator agregator) {
        this.agregator = agregator;
    }

    /**
     * Returns a new wrapper on every call because the given aggregator is captured.
     */
    public static Func1 create(TimeLineAgregator agregator) {
        return new AgregateHubSettingsFunc(agregator);
    }

    @Override
    public Object call(Object hubSettings) {
        return agregator._lambda$agregate$5((HubSettings) hubSettings);
    }
}
