/*
 * Casts each value to Attendee and returns the captured fragment's isOpponentAttendee result for
 * it. An input that is not an Attendee throws ClassCastException before the fragment is reached.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final class ChatAttendeeFunc implements rx.functions.Func1 {
    private final ChatFragment fragment;

    private ChatAttendeeFunc(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(ChatFragment fragment) {
        return new ChatAttendeeFunc(fragment);
    }

    @Override
    public Object call(Object attendee) {
        return fragment.isOpponentAttendee((Attendee) attendee);
    }
}
