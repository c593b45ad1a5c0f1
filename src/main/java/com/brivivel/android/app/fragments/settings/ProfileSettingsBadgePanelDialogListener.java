/*
 * A dialog button listener that forwards the dialog and the clicked button's value to
 * submitChangesFromDialog. It also passes the BadgePanelFragment captured alongside the
 * ProfileSettingsFragment.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;

final class ProfileSettingsBadgePanelDialogListener implements DialogInterface.OnClickListener {

    private final ProfileSettingsFragment fragment;
    /**
     * Final and fixed when the listener is created, so submitChangesFromDialog always receives
     * this panel, whichever panel is showing when the button is pressed.
     */
    private final BadgePanelFragment badgeFragment;

    private ProfileSettingsBadgePanelDialogListener(ProfileSettingsFragment fragment,
                                                    BadgePanelFragment badgeFragment) {
        this.fragment = fragment;
        this.badgeFragment = badgeFragment;
    }

    public static DialogInterface.OnClickListener create(ProfileSettingsFragment fragment, BadgePanelFragment badgeFragment) {
        return new ProfileSettingsBadgePanelDialogListener(fragment, badgeFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.submitChangesFromDialog(badgeFragment, dialogInterface, i);
    }
}
