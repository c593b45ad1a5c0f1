/*
 * Relays the camera host's image-saved callback, with the saved file's path, to
 * TakePhotoFragment.showPhotoSaved; each create call builds a new listener bound to one fragment.
 */
package com.brivivel.android.app.fragments.camera;

final class PhotoSavedListener implements TakePhotoFragment.BrivivelCameraHost.OnImageSavedListener {
    private final TakePhotoFragment fragment;

    private PhotoSavedListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static TakePhotoFragment.BrivivelCameraHost.OnImageSavedListener create(TakePhotoFragment fragment) {
        return new PhotoSavedListener(fragment);
    }

    @Override
    public void onImageSaved(String filePath) {
        fragment.showPhotoSaved(filePath);
    }
}
