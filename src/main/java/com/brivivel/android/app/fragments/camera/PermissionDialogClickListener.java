/*
 * Shares one stateless click listener that hands every dialog button press, with its dialog and
 * button index, to the static TakePhotoFragment.cancelDialog.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private static final PermissionDialogClickListener INSTANCE = new PermissionDialogClickListener();

    private PermissionDialogClickListener() {}

    public static DialogInterface.OnClickListener create() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TakePhotoFragment.cancelDialog(dialog, which);
    }
}
