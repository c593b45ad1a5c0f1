package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Carries the index captured when it was created, so each result lands at the slot it was
 * requested for, whatever order results arrive in.
 */
final class LikeReplyStoryIndexAction implements rx.c.b_2 {
    private final LikeReplyStoryViewHolder holder;
    private final int position;

    private LikeReplyStoryIndexAction(LikeReplyStoryViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public static rx.c.b_2 create(LikeReplyStoryViewHolder holder, int position) {
        return new LikeReplyStoryIndexAction(holder, position);
    }

    @Override
    public void call(Object value) {
        holder.onAttendeeLoadedAt(position, (Attendee) value);
    }
}
