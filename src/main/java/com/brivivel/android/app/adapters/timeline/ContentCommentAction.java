/*
 * Binds one timeline entry and its ContentViewHolder into a callback object that Rx code can
 * subscribe with; the entry is fixed per instance.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

import rx.functions.Action1;

/**
 * Unhide success callback that pairs the emitted status String with the captured entry.
 */
final class ContentCommentAction implements Action1 {

    private final ContentViewHolder holder;

    private final AbstractTimeLineContentEntry entry;

    private ContentCommentAction(ContentViewHolder holder, AbstractTimeLineContentEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    public static Action1 create(ContentViewHolder holder,
            AbstractTimeLineContentEntry entry) {
        return new ContentCommentAction(holder, entry);
    }

    @Override
    public void call(Object o) {
        // Entry comes first, then the value cast to String; any other non-null type throws
        // ClassCastException, while null passes through.
        holder.onUnhideSuccess(entry, (String) o);
    }
}
