/*
 * Binds a string key at creation and passes it with each attendee to
 * ReactiveDataFacade._lambda$null$12, returning that method's result.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeFilterFunc implements Func1<Attendee, Object> {
    /**
     * Fixed for the life of the function; build a new instance to use a different key.
     */
    private final String key;

    private AttendeeFilterFunc(String key) {
        this.key = key;
    }

    public static Func1 create(String key) {
        return new AttendeeFilterFunc(key);
    }

    @Override
    public Object call(Attendee attendee) {
        return ReactiveDataFacade._lambda$null$12(key, attendee);
    }
}
