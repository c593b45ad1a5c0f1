package com.brivivel.android.app.fragments;

/**
 * Forwards a Boolean to the fragment; unboxing in the handler fails on null.
 */
final class AttendeeBooleanConsumer implements rx.c.b_2 {
    private final AttendeeFragment fragment;

    private AttendeeBooleanConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.c.b_2 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeBooleanConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment._lambda$onViewCreated$17((Boolean) object);
    }
}
