/*
 * Action0 that calls the fragment's resetToolbar with the Toolbar captured at bind time.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.Toolbar;

final class TimeLineToolbarAction implements rx.functions.Action0 {
    private final TimeLineFragment fragment;
    private final Toolbar toolbar;

    private TimeLineToolbarAction(TimeLineFragment timeLineFragment, Toolbar toolbar) {
        this.fragment = timeLineFragment;
        // Both references are fixed at bind time, so a toolbar the fragment obtains later is not
        // picked up by this action.
        this.toolbar = toolbar;
    }

    public static rx.functions.Action0 bind(TimeLineFragment timeLineFragment, Toolbar toolbar) {
        return new TimeLineToolbarAction(timeLineFragment, toolbar);
    }

    @Override
    public void call() {
        this.fragment.resetToolbar(this.toolbar);
    }
}
