/*
 * Wraps the fragment's sticky-header refresh as an RxJava Action1 so it can be passed as a
 * subscriber callback. Each emitted value is cast to a RecyclerView.State and passed to
 * AbstractFeatureFragment.updateStickyHeader, together with the list view and section indexer
 * fixed at creation.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * Updates the sticky header of the feature fragment after a settled layout pass.
 */
final class StickyHeaderUpdateAction implements rx.functions.Action1 {
    private final AbstractFeatureFragment fragment;
    private final RecyclerView contentView;
    private final StickyHeaderSectionIndexer headerIndexer;

    private StickyHeaderUpdateAction(AbstractFeatureFragment fragment, RecyclerView contentView, StickyHeaderSectionIndexer headerIndexer) {
        this.fragment = fragment;
        this.contentView = contentView;
        this.headerIndexer = headerIndexer;
    }

    public static rx.functions.Action1 create(AbstractFeatureFragment fragment, RecyclerView contentView, StickyHeaderSectionIndexer headerIndexer) {
        return new StickyHeaderUpdateAction(fragment, contentView, headerIndexer);
    }

    @Override
    public void call(Object obj) {
        // The cast throws ClassCastException when the stream emits anything other than a
        // RecyclerView.State; a null value passes the cast as it is.
        this.fragment.updateStickyHeader(this.contentView, this.headerIndexer, (RecyclerView.State) obj);
    }
}
