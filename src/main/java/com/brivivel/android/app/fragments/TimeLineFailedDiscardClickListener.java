package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.providers.timeline.FailedAction;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Click listener bound to one FailedAction, so discarding from one row never affects another
 * failed post.
 */
final class TimeLineFailedDiscardClickListener implements android.view.View.OnClickListener {
    private final FailedAction action;

    private TimeLineFailedDiscardClickListener(FailedAction failedAction) {
        this.action = failedAction;
    }

    public static android.view.View.OnClickListener lambdaFactory$(FailedAction failedAction) {
        return new TimeLineFailedDiscardClickListener(failedAction);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        TimeLineFragment._lambda$updateFailedPosts$25(this.action, view);
    }
}
