package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * Passes a BaseAppFragment to the fragment's sign-up handler, for example a screen to open.
 */
final class AttendeeSignUpConsumer implements rx.c.b_2 {
    private final AttendeeFragment fragment;

    private AttendeeSignUpConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.c.b_2 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeSignUpConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment._lambda$onSignUpClick$18((BaseAppFragment) object);
    }
}
