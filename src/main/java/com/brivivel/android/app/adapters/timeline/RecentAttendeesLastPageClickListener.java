/*
 * Click listener that passes the clicked view to the RecentAttendeesViewHolder's
 * onLastPageClicked.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class RecentAttendeesLastPageClickListener implements View.OnClickListener {

    private final RecentAttendeesViewHolder holder;

    private RecentAttendeesLastPageClickListener(RecentAttendeesViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Creates a fresh listener each call; only the holder is captured, so no attendee data travels
     * with the click.
     */
    public static View.OnClickListener create(RecentAttendeesViewHolder holder) {
        return new RecentAttendeesLastPageClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onLastPageClicked(view);
    }
}
