package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Forwards each leaderboard score List to the fragment after the view is created; the list is not copied.
 */
final class AttendeeListConsumer implements rx.functions.Action1 {
    private final AttendeeFragment fragment;

    private AttendeeListConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.functions.Action1 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeListConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.setAttendeesRating((List) object);
    }
}
