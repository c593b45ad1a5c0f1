/*
 * Click listener bound to one FailedAction; on click it passes that action and the clicked view to
 * TimeLineFragment.discardFailedAction.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.providers.timeline.FailedAction;

final class TimeLineFailedDiscardClickListener implements android.view.View.OnClickListener {
    private final FailedAction action;

    private TimeLineFailedDiscardClickListener(FailedAction failedAction) {
        this.action = failedAction;
    }

    /**
     * Each call returns a new listener holding only the FailedAction given to it.
     */
    public static android.view.View.OnClickListener bind(FailedAction failedAction) {
        return new TimeLineFailedDiscardClickListener(failedAction);
    }

    @Override
    public void onClick(View view) {
        TimeLineFragment.discardFailedAction(this.action, view);
    }
}
