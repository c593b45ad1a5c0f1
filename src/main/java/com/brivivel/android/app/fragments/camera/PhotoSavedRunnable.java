/*
 * Captures a fragment and a saved file path so that whatever runs this later calls
 * showDisplayPhoto with that path; both values are fixed at creation and never change.
 */
package com.brivivel.android.app.fragments.camera;

final class PhotoSavedRunnable implements Runnable {
    private final TakePhotoFragment fragment;
    private final String savedPath;

    private PhotoSavedRunnable(TakePhotoFragment fragment, String savedPath) {
        this.fragment = fragment;
        this.savedPath = savedPath;
    }

    public static Runnable create(TakePhotoFragment fragment, String savedPath) {
        return new PhotoSavedRunnable(fragment, savedPath);
    }

    @Override
    public void run() {
        fragment.showDisplayPhoto(savedPath);
    }
}
