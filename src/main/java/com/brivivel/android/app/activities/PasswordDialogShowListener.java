/*
 * Show listener of the password dialog: it captures both edit fields, the dialog and the app
 * settings when made, and once the dialog is shown hands them, with the shown dialog, to
 * SplashActivity.setupPasswordButtons.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.brivivel.android.app.model.AppInfo;

/**
 * Wires the password dialog's buttons once it is shown.
 */
final class PasswordDialogShowListener implements DialogInterface.OnShowListener {
    private final SplashActivity activity;
    private final EditText emailEdit;
    private final EditText passwordEdit;
    /**
     * The typed dialog captured at creation; onShow also receives the shown dialog as a plain
     * DialogInterface, and both are passed on.
     */
    private final AlertDialog dialog;
    private final AppInfo.Settings settings;

    private PasswordDialogShowListener(SplashActivity activity, EditText emailEdit, EditText passwordEdit, AlertDialog dialog, AppInfo.Settings settings) {
        this.activity = activity;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.dialog = dialog;
        this.settings = settings;
    }

    public static DialogInterface.OnShowListener create(SplashActivity activity, EditText emailEdit, EditText passwordEdit, AlertDialog dialog, AppInfo.Settings settings) {
        return new PasswordDialogShowListener(activity, emailEdit, passwordEdit, dialog, settings);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Nothing is wired until onShow runs, so the buttons are set up only after the dialog is
        // on screen.
        activity.setupPasswordButtons(emailEdit, passwordEdit, dialog, settings, dialogInterface);
    }
}
