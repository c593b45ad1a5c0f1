package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless mapping from an Attendee to the fragment's derived value; shared as a single instance.
 */
final class AttendeeItemFunction implements rx.c.e_2 {
    private static final AttendeeItemFunction instance = new AttendeeItemFunction();

    private AttendeeItemFunction() {
    }

    public static rx.c.e_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object object) {
        return TimeLineFragment._lambda$onCreate$2((Attendee) object);
    }
}
