/*
 * RxJava Func1 that captures one HubSettings when created and, for each emitted Attendee, returns
 * TimeLineAgregator._lambda$null$1 called with those settings first and the attendee second.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func1;

final class AttendeeHubSettingsFunc1 implements Func1 {
    private final HubSettings settings;

    private AttendeeHubSettingsFunc1(HubSettings settings) {
        this.settings = settings;
    }

    /**
     * Builds a new wrapper per call, since each one holds its own settings.
     */
    public static Func1 create(HubSettings settings) {
        return new AttendeeHubSettingsFunc1(settings);
    }

    @Override
    public Object call(Object attendee) {
        return TimeLineAgregator._lambda$null$1(settings, (Attendee) attendee);
    }
}
