package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

/**
 * Maps a layout pass to the first moment the list is idle afterwards (used with debounce).
 */
final class LayoutSettledMapper implements rx.functions.Func1 {
    private final RecyclerView contentView;

    private LayoutSettledMapper(RecyclerView contentView) {
        this.contentView = contentView;
    }

    public static rx.functions.Func1 create(RecyclerView contentView) {
        return new LayoutSettledMapper(contentView);
    }

    @Override
    public Object call(Object obj) {
        // Each value must be a RecyclerView.State. The result of awaitLayoutIdle is returned
        // unchanged.
        return AbstractFeatureFragment.awaitLayoutIdle(this.contentView, (RecyclerView.State) obj);
    }
}
