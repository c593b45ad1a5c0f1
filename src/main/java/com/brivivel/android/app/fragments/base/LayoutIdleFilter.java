package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

/**
 * Passes a tick only while the list neither animates nor computes a layout.
 */
final class LayoutIdleFilter implements rx.functions.Func1 {
    private final RecyclerView contentView;

    private LayoutIdleFilter(RecyclerView contentView) {
        this.contentView = contentView;
    }

    public static rx.functions.Func1 create(RecyclerView contentView) {
        return new LayoutIdleFilter(contentView);
    }

    @Override
    public Object call(Object obj) {
        // Each tick must be a Long. The list is checked when the tick arrives, not when the filter
        // was built.
        return AbstractFeatureFragment.isLayoutIdle(this.contentView, (Long) obj);
    }
}
