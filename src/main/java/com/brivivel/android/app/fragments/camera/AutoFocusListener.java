/*
 * Forwards the camera host's autofocus-complete callback to the owning TakePhotoFragment, which
 * then takes its pending photo; instances come only from create, one per fragment.
 */
package com.brivivel.android.app.fragments.camera;

final class AutoFocusListener implements TakePhotoFragment.BrivivelCameraHost.OnAutoFocusListener {
    private final TakePhotoFragment fragment;

    private AutoFocusListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static TakePhotoFragment.BrivivelCameraHost.OnAutoFocusListener create(TakePhotoFragment fragment) {
        return new AutoFocusListener(fragment);
    }

    @Override
    public void onAutoFocus() {
        fragment.takePendingPhoto();
    }
}
