/*
 * Action1 that stores a holder and Context and forwards the received error to the holder's
 * onUnhideError.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import rx.functions.Action1;

/**
 * Error callback for an unhide action, using the captured context.
 */
final class ContentLikeErrorAction implements Action1 {

    private final ContentViewHolder holder;

    private final Context context;

    private ContentLikeErrorAction(ContentViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static Action1 create(ContentViewHolder holder, Context context) {
        return new ContentLikeErrorAction(holder, context);
    }

    @Override
    public void call(Object o) {
        // Casts to Throwable, so it fits only an error channel; a non-Throwable argument throws
        // ClassCastException.
        holder.onUnhideError(context, (Throwable) o);
    }
}
