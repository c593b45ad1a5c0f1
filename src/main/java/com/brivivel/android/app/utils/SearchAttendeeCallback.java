/*
 * Forwards each emitted Attendee to onPersonClick on the SearchEngine captured at creation; an
 * item that is not an Attendee makes the cast throw ClassCastException.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Action1;

final class SearchAttendeeCallback implements Action1 {

    private final SearchEngine engine;

    private SearchAttendeeCallback(SearchEngine engine) {
        this.engine = engine;
    }

    public static Action1 create(SearchEngine engine) {
        return new SearchAttendeeCallback(engine);
    }

    @Override
    public void call(Object attendee) {
        this.engine.onPersonClick((Attendee) attendee);
    }
}
