/*
 * A dialog button listener that forwards the dialog and the clicked button's value to
 * finishFromExitDialog. ProfileSettingsBackDialogListener has the same shape but calls
 * finishFromBackDialog.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;

final class ProfileSettingsExitDialogListener implements DialogInterface.OnClickListener {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsExitDialogListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsExitDialogListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.finishFromExitDialog(dialogInterface, i);
    }
}
