/*
 * A shared stateless function joins a List and an Attendee into an android.util.Pair, with the
 * list first and the attendee second.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.List;

final class AttendeeListPairFunc implements rx.functions.Func2 {
    private static final AttendeeListPairFunc INSTANCE = new AttendeeListPairFunc();

    private AttendeeListPairFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object attendee) {
        // Both casts run before the pair is built, so a wrong argument type throws instead of
        // producing a pair.
        return Pair.create((List) list, (Attendee) attendee);
    }
}
