package com.brivivel.android.app.fragments.settings;

//imageBytes -> showAndUploadImage lambda
final class BadgeImageUploadFunc implements rx.c.e_2 {
    /**
     * Holds a strong reference to the fragment for as long as the subscription lives.
     */
    private final BadgePanelFragment fragment;

    private BadgeImageUploadFunc(BadgePanelFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(BadgePanelFragment fragment) {
        return new BadgeImageUploadFunc(fragment);
    }

    @Override
    public Object call(Object imageBytes) {
        // Expects each emitted item to be a byte array. Anything else throws a ClassCastException.
        return fragment._lambda$showAndUploadImage$23((byte[]) imageBytes);
    }
}
