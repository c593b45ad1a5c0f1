package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;

import java.util.Map;

import rx.functions.Func1;

/**
 * Carries the badges of the attendee list into LocalTimelineManager so each incoming Attendee can
 * be resolved against them into the badge to show.
 */
final class AttendeeLookupFunc implements Func1<Attendee, Badge> {
    private final Map<String, Badge> attendeeMap;

    private AttendeeLookupFunc(Map<String, Badge> attendeeMap) {
        this.attendeeMap = attendeeMap;
    }

    public static Func1<Attendee, Badge> create(Map<String, Badge> attendeeMap) {
        return new AttendeeLookupFunc(attendeeMap);
    }

    @Override
    public Badge call(Attendee attendee) {
        return LocalTimelineManager.badgeOfAttendee(attendeeMap, attendee);
    }
}
