/*
 * Button handler of the Play services dialog that forwards the dialog and the clicked button id to
 * SplashActivity.continueOnCancelClick; it captures only the activity.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * Cancel on the Play services dialog goes on without them.
 */
final class PlayServicesCancelClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    private PlayServicesCancelClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(SplashActivity activity) {
        return new PlayServicesCancelClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.continueOnCancelClick(dialog, which);
    }
}
