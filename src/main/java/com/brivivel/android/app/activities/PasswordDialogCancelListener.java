/*
 * Cancel listener for the password dialog that hands the cancelled dialog to
 * SplashActivity.exitOnCancel; it holds only the activity, so it can be built before the dialog.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

/**
 * A cancelled password dialog closes the splash screen.
 */
final class PasswordDialogCancelListener implements DialogInterface.OnCancelListener {
    private final SplashActivity activity;

    private PasswordDialogCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnCancelListener create(SplashActivity activity) {
        return new PasswordDialogCancelListener(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.exitOnCancel(dialog);
    }
}
