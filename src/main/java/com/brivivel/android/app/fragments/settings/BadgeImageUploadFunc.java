/*
 * Maps a byte array to whatever uploadImage returns on the BadgePanelFragment captured at
 * creation. The input must be a byte[] or the cast throws ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

//imageBytes -> showAndUploadImage lambda
final class BadgeImageUploadFunc implements rx.functions.Func1 {
    private final BadgePanelFragment fragment;

    private BadgeImageUploadFunc(BadgePanelFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(BadgePanelFragment fragment) {
        return new BadgeImageUploadFunc(fragment);
    }

    @Override
    public Object call(Object imageBytes) {
        return fragment.uploadImage((byte[]) imageBytes);
    }
}
