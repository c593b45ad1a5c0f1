/*
 * RxJava Func1 that pairs a captured Attendee with each emitted Attendee and returns
 * AttendeeInfoController.createChatFragment for the two.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeMergeFunc implements rx.functions.Func1 {

    private final Attendee attendee;

    private AttendeeMergeFunc(Attendee attendee) {
        this.attendee = attendee;
    }

    public static rx.functions.Func1 create(Attendee attendee) {
        return new AttendeeMergeFunc(attendee);
    }

    @Override
    public Object call(Object copy) {
        // The captured attendee goes first and the emitted one second.
        return AttendeeInfoController.createChatFragment(attendee, (Attendee) copy);
    }
}
