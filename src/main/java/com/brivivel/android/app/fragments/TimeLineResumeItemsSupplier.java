/*
 * Func0 supplier that returns the fragment's visibleAdvertisements result each time it is called,
 * so the value is read at call time rather than at bind time.
 */
package com.brivivel.android.app.fragments;

final class TimeLineResumeItemsSupplier implements rx.functions.Func0 {
    private final TimeLineFragment fragment;

    private TimeLineResumeItemsSupplier(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Func0 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeItemsSupplier(timeLineFragment);
    }

    @Override
    public Object call() {
        return this.fragment.visibleAdvertisements();
    }
}
