/*
 * Action1 that keeps a holder and a Context and routes each received Throwable to onMarkError.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import rx.functions.Action1;

final class ContentReportErrorAction implements Action1 {

    private final ContentViewHolder holder;

    private final Context context;

    private ContentReportErrorAction(ContentViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static Action1 create(ContentViewHolder holder, Context context) {
        return new ContentReportErrorAction(holder, context);
    }

    @Override
    public void call(Object o) {
        // Context is passed first and the error second; a non-Throwable value fails the cast.
        holder.onMarkError(context, (Throwable) o);
    }
}
