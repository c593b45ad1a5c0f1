/*
 * Click listener that stores a RepliesAdapter, an int position and a reply, and on click calls
 * handleIconClick with them and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ReplyClickListener implements View.OnClickListener {

    private final RepliesAdapter adapter;

    /**
     * Captured at creation; if the adapter's items shift afterwards, this value is not updated.
     */
    private final int position;

    private final TimelineDetails.Reply reply;

    private ReplyClickListener(RepliesAdapter adapter, int position, TimelineDetails.Reply reply) {
        this.adapter = adapter;
        this.position = position;
        this.reply = reply;
    }

    public static View.OnClickListener create(RepliesAdapter adapter, int position,
            TimelineDetails.Reply reply) {
        return new ReplyClickListener(adapter, position, reply);
    }

    @Override
    public void onClick(View view) {
        adapter.handleIconClick(position, reply, view);
    }
}
