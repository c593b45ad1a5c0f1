package com.brivivel.android.app.fragments.settings;

//throwable -> showAndUploadImage error lambda
final class BadgeImageErrorAction implements rx.c.b_2 {
    private final BadgePanelFragment fragment;

    private BadgeImageErrorAction(BadgePanelFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(BadgePanelFragment fragment) {
        return new BadgeImageErrorAction(fragment);
    }

    @Override
    public void call(Object throwable) {
        // Every error is forwarded to the fragment's image upload error handler.
        fragment._lambda$showAndUploadImage$24((Throwable) throwable);
    }
}
