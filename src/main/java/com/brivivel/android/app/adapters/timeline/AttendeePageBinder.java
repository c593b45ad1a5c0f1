package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.List;

/**
 * ButterKnife action that shows or hides each ImageView by its position and the list size.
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
        // Each view must be an ImageView; position and the captured list size decide its visibility.
        RecentAttendeesViewHolder.setIconVisibility(attendees, (ImageView) view, position);
    }
}
