/*
 * Error callback that casts the received object to Throwable and hands it to showImageError on the
 * BadgePanelFragment captured at creation. It returns nothing.
 */
package com.brivivel.android.app.fragments.settings;

//throwable -> showAndUploadImage error lambda
final class BadgeImageErrorAction implements rx.functions.Action1 {
    private final BadgePanelFragment fragment;

    private BadgeImageErrorAction(BadgePanelFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BadgePanelFragment fragment) {
        return new BadgeImageErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        fragment.showImageError((Throwable) throwable);
    }
}
