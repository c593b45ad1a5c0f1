/*
 * Forwards each Boolean it receives to the fragment's updateHowToGetPointsVisibility.
 */
package com.brivivel.android.app.fragments;

final class AttendeeBooleanConsumer implements rx.functions.Action1 {
    private final AttendeeFragment fragment;

    private AttendeeBooleanConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.functions.Action1 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeBooleanConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        // The value is cast, not converted; a null Boolean passes the cast and reaches the
        // fragment as null.
        this.fragment.updateHowToGetPointsVisibility((Boolean) object);
    }
}
