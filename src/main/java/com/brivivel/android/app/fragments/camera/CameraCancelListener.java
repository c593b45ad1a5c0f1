/*
 * Turns the cancelling of a dialog into a permission error on the owning TakePhotoFragment,
 * passing the cancelled dialog along; each create call builds a new listener bound to one
 * fragment.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.DialogInterface;

final class CameraCancelListener implements DialogInterface.OnCancelListener {
    private final TakePhotoFragment fragment;

    private CameraCancelListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnCancelListener create(TakePhotoFragment fragment) {
        return new CameraCancelListener(fragment);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.showPermissionError(dialog);
    }
}
