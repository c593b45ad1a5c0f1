/*
 * Pairs a key captured at creation with each attendee and returns
 * ReactiveDataFacade._lambda$null$10(key, attendee).
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AttendeeMatchFunc implements Func1<Attendee, Object> {
    private final String key;

    private AttendeeMatchFunc(String key) {
        this.key = key;
    }

    public static Func1 create(String key) {
        return new AttendeeMatchFunc(key);
    }

    @Override
    public Object call(Attendee attendee) {
        // The key is the first argument and the attendee the second; keep that order if the
        // target's signature changes.
        return ReactiveDataFacade._lambda$null$10(key, attendee);
    }
}
