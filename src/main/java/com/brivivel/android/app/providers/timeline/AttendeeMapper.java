package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;

import rx.functions.Func1;

/**
 * Shared stateless converter that turns an Attendee into a timeline content item through
 * LocalTimelineManager.
 */
final class AttendeeMapper implements Func1<Attendee, AbstractTimeLineContentItem> {

    private static final AttendeeMapper INSTANCE = new AttendeeMapper();

    private AttendeeMapper() {
    }

    public static Func1<Attendee, AbstractTimeLineContentItem> getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractTimeLineContentItem call(Attendee attendee) {
        return LocalTimelineManager._lambda$null$24(attendee);
    }
}
