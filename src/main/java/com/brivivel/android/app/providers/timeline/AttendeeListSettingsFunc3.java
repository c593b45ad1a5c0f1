/*
 * RxJava Func1 bound to one TimeLineAgregator and one HubSettings; each emitted
 * AttendeeListResponse goes to that aggregator's instance method _lambda$null$3 together with the
 * captured settings, and its result is returned.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class AttendeeListSettingsFunc3 implements Func1 {
    private final TimeLineAgregator agregator;
    private final HubSettings settings;

    private AttendeeListSettingsFunc3(TimeLineAgregator agregator, HubSettings settings) {
        this.agregator = agregator;
        this.settings = settings;
    }

    /**
     * Both captured values are fixed once created; other settings need a new wrapper.
     */
    public static Func1 create(TimeLineAgregator agregator, HubSettings settings) {
        return new AttendeeListSettingsFunc3(agregator, settings);
    }

    @Override
    public Object call(Object response) {
        return agregator._lambda$null$3(settings, (AttendeeListResponse) response);
    }
}
