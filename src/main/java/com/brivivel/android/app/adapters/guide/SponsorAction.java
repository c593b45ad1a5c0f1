/*
 * Packages a bookmark-change refresh for one sponsor row as an RxJava Action0, so the refresh can
 * run later when call is invoked.
 */
package com.brivivel.android.app.adapters.guide;

import rx.functions.Action0;

/**
 * Action that refreshes a sponsor row by its captured position through onBookmarkChanged.
 */
final class SponsorAction implements Action0 {

    private final SponsorsAdapter adapter;
    /**
     * This index is fixed at creation; if rows are inserted or removed before call runs, it still
     * names the old index.
     */
    private final int position;

    private SponsorAction(SponsorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action0 create(SponsorsAdapter adapter, int position) {
        return new SponsorAction(adapter, position);
    }

    @Override
    public void call() {
        adapter.onBookmarkChanged(position);
    }
}
