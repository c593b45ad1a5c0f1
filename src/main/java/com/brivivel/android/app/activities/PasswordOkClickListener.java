/*
 * Click handler of the password dialog's OK button: it captures both edit fields, the dialog, the
 * input method manager and the app settings when made, and on each click forwards them with the
 * clicked view to SplashActivity.submitPassword.
 */
package com.brivivel.android.app.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brivivel.android.app.model.AppInfo;

/**
 * OK on the password dialog checks the entered name and password.
 */
final class PasswordOkClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    /**
     * The fields themselves are held, not their text, so submitPassword receives the fields and
     * can read what is typed at click time.
     */
    private final EditText emailEdit;
    private final EditText passwordEdit;
    private final AlertDialog dialog;
    private final InputMethodManager inputMethodManager;
    private final AppInfo.Settings settings;

    private PasswordOkClickListener(SplashActivity activity, EditText emailEdit, EditText passwordEdit, AlertDialog dialog, InputMethodManager inputMethodManager, AppInfo.Settings settings) {
        this.activity = activity;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.dialog = dialog;
        this.inputMethodManager = inputMethodManager;
        this.settings = settings;
    }

    public static View.OnClickListener create(SplashActivity activity, EditText emailEdit, EditText passwordEdit, AlertDialog dialog, InputMethodManager inputMethodManager, AppInfo.Settings settings) {
        return new PasswordOkClickListener(activity, emailEdit, passwordEdit, dialog, inputMethodManager, settings);
    }

    @Override
    public void onClick(View v) {
        activity.submitPassword(emailEdit, passwordEdit, dialog, inputMethodManager, settings, v);
    }
}
