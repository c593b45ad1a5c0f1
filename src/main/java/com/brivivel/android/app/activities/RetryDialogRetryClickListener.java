/*
 * Retry-button handler that forwards the dialog and the clicked button id to
 * SplashActivity.retrySplash; the activity is the only captured state.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Retry on the retry dialog waits for the results again.
 */
final class RetryDialogRetryClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    private RetryDialogRetryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity activity) {
        return new RetryDialogRetryClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.retrySplash(dialog, which);
    }
}
