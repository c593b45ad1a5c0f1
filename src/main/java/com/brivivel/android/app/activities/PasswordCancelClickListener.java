/*
 * Click handler for the password dialog's cancel button that forwards the activity, the input
 * method manager, the dialog and the clicked view to SplashActivity.cancelPasswordDialog.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Cancel on the password dialog hides the keyboard and closes the splash screen.
 */
final class PasswordCancelClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    private final InputMethodManager inputMethodManager;
    /**
     * The dialog is captured when the listener is made, so the listener can only be built after
     * the dialog exists.
     */
    private final AlertDialog dialog;

    private PasswordCancelClickListener(SplashActivity activity, InputMethodManager inputMethodManager, AlertDialog dialog) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
        this.dialog = dialog;
    }

    public static View.OnClickListener create(SplashActivity activity, InputMethodManager inputMethodManager, AlertDialog dialog) {
        return new PasswordCancelClickListener(activity, inputMethodManager, dialog);
    }

    @Override
    public void onClick(View v) {
        activity.cancelPasswordDialog(inputMethodManager, dialog, v);
    }
}
