package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.List;

/**
 * ButterKnife action that binds each ImageView with the list entry at its position.
 */
final class AttendeePageBinder implements ButterKnife.Action {

    private final List attendees;

    private AttendeePageBinder(List attendees) {
        this.attendees = attendees;
    }

    public static ButterKnife.Action create(List attendees) {
        return new AttendeePageBinder(attendees);
    }

    @Override
    public void apply(View view, int position) {
        // Each view must be an ImageView, and position is used to pick from the captured list.
        RecentAttendeesViewHolder._lambda$bindLastPage$1(attendees, (ImageView) view, position);
    }
}
