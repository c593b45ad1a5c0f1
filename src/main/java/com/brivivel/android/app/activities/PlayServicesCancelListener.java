/*
 * Cancel listener of the Play services dialog that hands the cancelled dialog to
 * SplashActivity.continueOnCancel; it covers cancelling, while the button path goes through
 * continueOnCancelClick.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * A cancelled Play services dialog goes on without them.
 */
final class PlayServicesCancelListener implements DialogInterface.OnCancelListener {
    private final SplashActivity activity;

    private PlayServicesCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnCancelListener create(SplashActivity activity) {
        return new PlayServicesCancelListener(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.continueOnCancel(dialog);
    }
}
