package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import java.util.Map;

import rx.functions.Func1;

/**
 * Carries the attendee map into LocalTimelineManager so each incoming Attendee can be resolved
 * against it into a timeline content item.
 */
final class AttendeeLookupFunc implements Func1<Attendee, AbstractTimeLineContentItem> {
    private final Map<String, Attendee> attendeeMap;

    private AttendeeLookupFunc(Map<String, Attendee> attendeeMap) {
        this.attendeeMap = attendeeMap;
    }

    public static Func1<Attendee, AbstractTimeLineContentItem> create(Map<String, Attendee> attendeeMap) {
        return new AttendeeLookupFunc(attendeeMap);
    }

    @Override
    public AbstractTimeLineContentItem call(Attendee attendee) {
        return LocalTimelineManager._lambda$null$27(attendeeMap, attendee);
    }
}
