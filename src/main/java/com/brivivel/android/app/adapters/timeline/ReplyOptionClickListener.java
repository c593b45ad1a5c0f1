/*
 * Click listener storing a RepliesAdapter, int position and reply, and calling handleTextClick
 * with them plus the clicked view on each click.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

import com.brivivel.android.app.model.timeline.TimelineDetails;

final class ReplyOptionClickListener implements View.OnClickListener {

    private final RepliesAdapter adapter;

    /**
     * Stored when the listener is built and not refreshed, so it reflects the position at that
     * time.
     */
    private final int position;

    private final TimelineDetails.Reply reply;

    private ReplyOptionClickListener(RepliesAdapter adapter, int position,
            TimelineDetails.Reply reply) {
        this.adapter = adapter;
        this.position = position;
        this.reply = reply;
    }

    public static View.OnClickListener create(RepliesAdapter adapter, int position,
            TimelineDetails.Reply reply) {
        return new ReplyOptionClickListener(adapter, position, reply);
    }

    @Override
    public void onClick(View view) {
        adapter.handleTextClick(position, reply, view);
    }
}
