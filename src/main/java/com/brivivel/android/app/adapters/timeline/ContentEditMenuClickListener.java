/*
 * Menu item listener that stores a holder, a boolean, an entry and a context, passing them with
 * the clicked MenuItem to markInappropriate.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.MenuItem;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

/**
 * Mark-as-inappropriate menu callback that also carries the logged-in flag; the holder's result is returned.
 */
final class ContentEditMenuClickListener implements MenuItem.OnMenuItemClickListener {

    private final ContentViewHolder holder;

    /**
     * Copied when the listener is built, so later changes to the source of this value are not seen
     * by the click.
     */
    private final boolean flag;

    private final AbstractTimeLineContentEntry entry;

    private final Context context;

    private ContentEditMenuClickListener(ContentViewHolder holder, boolean flag,
            AbstractTimeLineContentEntry entry, Context context) {
        this.holder = holder;
        this.flag = flag;
        this.entry = entry;
        this.context = context;
    }

    public static MenuItem.OnMenuItemClickListener create(ContentViewHolder holder, boolean flag,
            AbstractTimeLineContentEntry entry, Context context) {
        return new ContentEditMenuClickListener(holder, flag, entry, context);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Argument order differs from the field order: flag, entry, context, then the item.
        return holder.markInappropriate(flag, entry, context, item);
    }
}
