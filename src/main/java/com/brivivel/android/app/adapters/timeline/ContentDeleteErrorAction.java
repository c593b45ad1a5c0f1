/*
 * Action1 that holds a ContentViewHolder and a Context and hands both, with the received
 * Throwable, to onHideError.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import rx.functions.Action1;

/**
 * Error callback for a hide action, using the captured context.
 */
final class ContentDeleteErrorAction implements Action1 {

    private final ContentViewHolder holder;

    private final Context context;

    private ContentDeleteErrorAction(ContentViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static Action1 create(ContentViewHolder holder, Context context) {
        return new ContentDeleteErrorAction(holder, context);
    }

    @Override
    public void call(Object o) {
        // A non-Throwable value would fail the cast with ClassCastException; null passes through
        // to onHideError.
        holder.onHideError(context, (Throwable) o);
    }
}
