package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

/**
 * Carries the story type captured when it was created, so each loaded attendee's name is
 * shown with that type's wording.
 */
final class LikeReplyStoryIndexAction implements rx.functions.Action1 {
    private final LikeReplyStoryViewHolder holder;
    private final int position;

    private LikeReplyStoryIndexAction(LikeReplyStoryViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public static rx.functions.Action1 create(LikeReplyStoryViewHolder holder, int position) {
        return new LikeReplyStoryIndexAction(holder, position);
    }

    @Override
    public void call(Object value) {
        holder.bindBadgeName(position, (Attendee) value);
    }
}
