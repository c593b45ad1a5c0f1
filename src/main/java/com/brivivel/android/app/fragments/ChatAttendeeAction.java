/*
 * Casts each emitted value to Attendee and passes it to the captured fragment's
 * setOpponentClickListener, returning nothing. A value of another type throws ClassCastException
 * at the cast.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

final class ChatAttendeeAction implements rx.functions.Action1 {
    private final ChatFragment fragment;

    private ChatAttendeeAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ChatFragment fragment) {
        return new ChatAttendeeAction(fragment);
    }

    @Override
    public void call(Object attendee) {
        fragment.setOpponentClickListener((Attendee) attendee);
    }
}
