/*
 * Routes a dialog button click to the owning TakePhotoFragment's openSettings, passing the dialog
 * and the pressed button index; each create call returns a new listener tied to that fragment.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    private final TakePhotoFragment fragment;

    private PermissionSettingsClickListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(TakePhotoFragment fragment) {
        return new PermissionSettingsClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openSettings(dialog, which);
    }
}
