/*
 * Stateless RxJava Func2 that combines an Attendee and a HubSettings by returning the static
 * TimeLineAgregator._lambda$static$36, attendee first and settings second, so it fits two-source
 * operators such as zip or combineLatest.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func2;

final class AttendeeHubSettingsPairFunc36 implements Func2 {
    private static final AttendeeHubSettingsPairFunc36 INSTANCE = new AttendeeHubSettingsPairFunc36();

    private AttendeeHubSettingsPairFunc36() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee, Object hubSettings) {
        return TimeLineAgregator._lambda$static$36((Attendee) attendee, (HubSettings) hubSettings);
    }
}
