/*
 * Click listener that retries a captured FailedAction by calling
 * TimeLineFragment.retryFailedAction with the action and the clicked view.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.providers.timeline.FailedAction;

final class TimeLineFailedRetryClickListener implements android.view.View.OnClickListener {
    private final FailedAction action;

    private TimeLineFailedRetryClickListener(FailedAction failedAction) {
        this.action = failedAction;
    }

    public static android.view.View.OnClickListener bind(FailedAction failedAction) {
        return new TimeLineFailedRetryClickListener(failedAction);
    }

    @Override
    public void onClick(View view) {
        // The action is fixed at bind time; the view is whichever view the listener was set on.
        TimeLineFragment.retryFailedAction(this.action, view);
    }
}
