package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.ListResponse;

/**
 * Attendees returned by "attendee.all" and "recent.attendees".
 */
public class AttendeeListResponse extends ListResponse<Attendee> {
}
