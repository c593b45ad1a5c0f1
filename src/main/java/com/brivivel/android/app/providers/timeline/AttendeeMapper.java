package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

/**
 * Shared stateless converter that turns an Attendee into its id through LocalTimelineManager.
 */
final class AttendeeMapper implements Func1<Attendee, String> {

    private static final AttendeeMapper INSTANCE = new AttendeeMapper();

    private AttendeeMapper() {
    }

    public static Func1<Attendee, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(Attendee attendee) {
        return LocalTimelineManager.idOfAttendee(attendee);
    }
}
