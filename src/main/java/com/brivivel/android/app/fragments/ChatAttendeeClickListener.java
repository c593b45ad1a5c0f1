/*
 * Click listener fixed to one fragment and one Attendee at creation. Every click forwards that
 * same attendee and the clicked view to fragment.openOpponentProfile, so a different attendee
 * needs a new listener.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class ChatAttendeeClickListener implements View.OnClickListener {
    private final ChatFragment fragment;
    private final Attendee attendee;

    private ChatAttendeeClickListener(ChatFragment fragment, Attendee attendee) {
        this.fragment = fragment;
        this.attendee = attendee;
    }

    public static View.OnClickListener create(ChatFragment fragment, Attendee attendee) {
        return new ChatAttendeeClickListener(fragment, attendee);
    }

    @Override
    public void onClick(View view) {
        fragment.openOpponentProfile(attendee, view);
    }
}
