/*
 * Rx function that returns AddTagFragment.matchesAttendee for the query captured at creation and
 * each emitted Attendee.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.attendee.Attendee;

final class AddTagAttendeeFilter implements rx.functions.Func1 {
    private final String query;

    private AddTagAttendeeFilter(String query) {
        this.query = query;
    }

    public static rx.functions.Func1 create(String query) {
        return new AddTagAttendeeFilter(query);
    }

    @Override
    public Object call(Object value) {
        // This is a static call, so no fragment is held, only the query string.
        return AddTagFragment.matchesAttendee(query, (Attendee) value);
    }
}
