/*
 * Menu item listener built with a holder, a context and a timeline entry; each click calls
 * hideContent with the context, entry and clicked item.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.MenuItem;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;

final class ContentMenuClickListener implements MenuItem.OnMenuItemClickListener {

    private final ContentViewHolder holder;

    private final Context context;

    private final AbstractTimeLineContentEntry entry;

    private ContentMenuClickListener(ContentViewHolder holder, Context context,
            AbstractTimeLineContentEntry entry) {
        this.holder = holder;
        this.context = context;
        this.entry = entry;
    }

    public static MenuItem.OnMenuItemClickListener create(ContentViewHolder holder, Context context,
            AbstractTimeLineContentEntry entry) {
        return new ContentMenuClickListener(holder, context, entry);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The holder's boolean is returned as is; under Android's MenuItem contract, true marks
        // the click as consumed so it is not handled further.
        return holder.hideContent(context, entry, item);
    }
}
