/*
 * Click handler that starts recovery for one captured Play services error through the static
 * SplashActivity.recoverPlayServices; it holds no activity, only the error, and passes on the
 * dialog and button id.
 */
package com.brivivel.android.app.activities;

import android.content.DialogInterface;

import com.brivivel.android.app.gcm.GcmUtils;

/**
 * Starts the fix offered for the Play services problem.
 */
final class PlayServicesRecoverClickListener implements DialogInterface.OnClickListener {
    private final GcmUtils.GcmError problem;

    private PlayServicesRecoverClickListener(GcmUtils.GcmError problem) {
        this.problem = problem;
    }

    public static DialogInterface.OnClickListener create(GcmUtils.GcmError problem) {
        return new PlayServicesRecoverClickListener(problem);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SplashActivity.recoverPlayServices(problem, dialog, which);
    }
}
