/*
 * Action1 that holds only a ContentViewHolder and forwards each received value to its
 * onMarkSuccess.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Action1;

/**
 * Mark-as-inappropriate success callback; the emitted value must be a String.
 */
final class ContentTitleAction implements Action1 {

    private final ContentViewHolder holder;

    private ContentTitleAction(ContentViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(ContentViewHolder holder) {
        return new ContentTitleAction(holder);
    }

    @Override
    public void call(Object o) {
        // Null passes the String cast and reaches onMarkSuccess unchanged.
        holder.onMarkSuccess((String) o);
    }
}
