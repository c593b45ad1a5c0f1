/*
 * Button handler of the retry dialog that passes the dialog and the clicked button id to
 * SplashActivity.exitOnCancelClick; it captures only the activity.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Cancel on the retry dialog closes the splash screen.
 */
final class RetryDialogCancelClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    private RetryDialogCancelClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity activity) {
        return new RetryDialogCancelClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.exitOnCancelClick(dialog, which);
    }
}
