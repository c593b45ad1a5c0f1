/*
 * Parameterless Action0 that calls finishLoading on the CustomScroller captured at bind time.
 */
package com.brivivel.android.app.fragments;

final class TimeLineRefreshAction implements rx.functions.Action0 {
    private final TimeLineFragment.CustomScroller loader;

    private TimeLineRefreshAction(TimeLineFragment.CustomScroller loader) {
        this.loader = loader;
    }

    /**
     * Each bind returns a new action tied to the given scroller.
     */
    public static rx.functions.Action0 bind(TimeLineFragment.CustomScroller loader) {
        return new TimeLineRefreshAction(loader);
    }

    @Override
    public void call() {
        this.loader.finishLoading();
    }
}
