/*
 * Parameterless Action0 that calls the captured fragment's openPhotoActivity whenever it runs.
 */
package com.brivivel.android.app.fragments;

final class TimeLineSendPhotoAction implements rx.functions.Action0 {
    private final TimeLineFragment fragment;

    private TimeLineSendPhotoAction(TimeLineFragment timeLineFragment) {
        this.fragment = timeLineFragment;
    }

    /**
     * Each bind returns a new action holding a strong reference to the fragment.
     */
    public static rx.functions.Action0 bind(TimeLineFragment timeLineFragment) {
        return new TimeLineSendPhotoAction(timeLineFragment);
    }

    @Override
    public void call() {
        this.fragment.openPhotoActivity();
    }
}
