/*
 * Wraps TimeLineAgregator._lambda$agregate$11 as a stateless RxJava Func1; each value is cast to
 * Attendee, so a value of any other type throws ClassCastException.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func1;

final class AgregateAttendeeFunc11 implements Func1 {
    /**
     * One shared instance serves all callers.
     */
    private static final AgregateAttendeeFunc11 INSTANCE = new AgregateAttendeeFunc11();

    private AgregateAttendeeFunc11() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        return TimeLineAgregator._lambda$agregate$11((Attendee) attendee);
    }
}
