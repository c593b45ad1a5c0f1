package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

import rx.functions.Action1;

/**
 * Hide success callback carrying the entry and context along with the emitted status String.
 */
final class ContentTextAction implements Action1 {

    private final ContentViewHolder holder;

    private final AbstractTimeLineContentEntry entry;

    private final Context context;

    private ContentTextAction(ContentViewHolder holder, AbstractTimeLineContentEntry entry,
            Context context) {
        this.holder = holder;
        this.entry = entry;
        this.context = context;
    }

    public static Action1 create(ContentViewHolder holder,
            AbstractTimeLineContentEntry entry, Context context) {
        return new ContentTextAction(holder, entry, context);
    }

    @Override
    public void call(Object o) {
        // The order is entry, context, then the status.
        holder.onHideSuccess(entry, context, (String) o);
    }
}
