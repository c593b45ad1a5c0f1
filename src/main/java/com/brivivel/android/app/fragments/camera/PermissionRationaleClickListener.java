/*
 * Routes a click on a dialog button to the owning TakePhotoFragment's requestStoragePermissions,
 * forwarding both the dialog and the index of the pressed button; each create call builds a new
 * listener bound to one fragment.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

final class PermissionRationaleClickListener implements DialogInterface.OnClickListener {
    private final TakePhotoFragment fragment;

    private PermissionRationaleClickListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(TakePhotoFragment fragment) {
        return new PermissionRationaleClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestStoragePermissions(dialog, which);
    }
}
