/*
 * Func0 that, on each call, returns whatever the holder's getHiddenStatus yields at that moment,
 * typed as Object.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func0;

final class ContentBodySupplier implements Func0 {

    private final ContentViewHolder holder;

    private ContentBodySupplier(ContentViewHolder holder) {
        this.holder = holder;
    }

    public static Func0 create(ContentViewHolder holder) {
        return new ContentBodySupplier(holder);
    }

    @Override
    public Object call() {
        // Read lazily at call time, not at creation.
        return holder.getHiddenStatus();
    }
}
