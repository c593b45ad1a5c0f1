/*
 * Click listener tying one Attendee to a RecentAttendeesViewHolder; each click calls
 * openAttendeeProfile with that attendee and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.attendee.Attendee;

final class RecentAttendeeClickListener implements View.OnClickListener {

    private final RecentAttendeesViewHolder holder;

    /**
     * This captured attendee is the one used on click, so each icon needs its own listener built
     * with its own attendee.
     */
    private final Attendee attendee;

    private RecentAttendeeClickListener(RecentAttendeesViewHolder holder, Attendee attendee) {
        this.holder = holder;
        this.attendee = attendee;
    }

    public static View.OnClickListener create(RecentAttendeesViewHolder holder, Attendee attendee) {
        return new RecentAttendeeClickListener(holder, attendee);
    }

    @Override
    public void onClick(View view) {
        holder.openAttendeeProfile(attendee, view);
    }
}
