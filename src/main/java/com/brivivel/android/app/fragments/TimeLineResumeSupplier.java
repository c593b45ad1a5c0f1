/*
 * Func0 supplier that returns the fragment's visibleQuickPollItems each time it is called.
 */
package com.brivivel.android.app.fragments;

final class TimeLineResumeSupplier implements rx.functions.Func0 {
    private final TimeLineFragment fragment;

    private TimeLineResumeSupplier(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    public static rx.functions.Func0 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineResumeSupplier(timeLineFragment);
    }

    @Override
    public Object call() {
        // Evaluated on every call, so the result reflects the fragment at that moment, not at bind
        // time.
        return this.fragment.visibleQuickPollItems();
    }
}
