/*
 * Passes each emitted BaseAppFragment to the fragment's switchToSignUp; the cast accepts any
 * BaseAppFragment subclass.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

final class AttendeeSignUpConsumer implements rx.functions.Action1 {
    private final AttendeeFragment fragment;

    private AttendeeSignUpConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    /**
     * Returns a new consumer holding a strong reference to the given fragment.
     */
    public static rx.functions.Action1 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeSignUpConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.switchToSignUp((BaseAppFragment) object);
    }
}
