/*
 * Adapts a holder and context into an Rx Action1, so each value an attendee stream emits is drawn
 * as that holder's avatar.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import com.brivivel.android.app.model.attendee.Attendee;

final class LikeReplyStoryBindAction implements rx.functions.Action1 {
    private final LikeReplyStoryViewHolder holder;
    private final Context context;

    private LikeReplyStoryBindAction(LikeReplyStoryViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static rx.functions.Action1 create(LikeReplyStoryViewHolder holder, Context context) {
        return new LikeReplyStoryBindAction(holder, context);
    }

    @Override
    public void call(Object value) {
        // The cast throws ClassCastException if the stream emits anything other than an Attendee.
        holder.bindAvatar(context, (Attendee) value);
    }
}
