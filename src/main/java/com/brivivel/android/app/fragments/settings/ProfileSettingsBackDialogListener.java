/*
 * A dialog button listener that forwards the dialog and the index of the clicked button to
 * finishFromBackDialog on the fragment captured at creation.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;

final class ProfileSettingsBackDialogListener implements DialogInterface.OnClickListener {

    private final ProfileSettingsFragment fragment;

    private ProfileSettingsBackDialogListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(ProfileSettingsFragment fragment) {
        return new ProfileSettingsBackDialogListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int is the value Android passes to DialogInterface.OnClickListener, such as
        // DialogInterface.BUTTON_POSITIVE or the position of a list item.
        fragment.finishFromBackDialog(dialogInterface, i);
    }
}
