/*
 * Func1 that maps a String through the fragment's readShowRatingInform and emits whatever it
 * returns; unlike the shared static functions, each instance is tied to one fragment.
 */
package com.brivivel.android.app.fragments;

final class AttendeeStringFunction implements rx.functions.Func1 {
    private final AttendeeFragment fragment;

    private AttendeeStringFunction(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.functions.Func1 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeStringFunction(attendeeFragment);
    }

    @Override
    public Object call(Object object) {
        return this.fragment.readShowRatingInform((String) object);
    }
}
