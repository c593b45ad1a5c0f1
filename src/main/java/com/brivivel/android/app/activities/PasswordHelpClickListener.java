/*
 * Click handler of the password dialog's help button that hands the app settings captured at
 * creation, the dialog and the clicked button's id to SplashActivity.sendHelpEmail.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

import com.brivivel.android.app.model.AppInfo;

/**
 * Help on the password dialog writes an email for access.
 */
final class PasswordHelpClickListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;
    private final AppInfo.Settings settings;

    private PasswordHelpClickListener(SplashActivity activity, AppInfo.Settings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    public static DialogInterface.OnClickListener create(SplashActivity activity, AppInfo.Settings settings) {
        return new PasswordHelpClickListener(activity, settings);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the DialogInterface button id of the click.
        activity.sendHelpEmail(settings, dialog, which);
    }
}
