/*
 * Click listener that calls call() on the captured loader each time the view it is set on is
 * clicked.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

final class AdsGalleryClickListener2 implements android.view.View.OnClickListener {
    private final AdsGalleryFragment$AdsGalleryPagerAdapter$1 loader;

    private AdsGalleryClickListener2(AdsGalleryFragment$AdsGalleryPagerAdapter$1 loader) {
        this.loader = loader;
    }

    public static android.view.View.OnClickListener lambdaFactory$(AdsGalleryFragment$AdsGalleryPagerAdapter$1 loader) {
        return new AdsGalleryClickListener2(loader);
    }

    @Override
    public void onClick(View view) {
        // The clicked view argument is not used, so any view wired to this listener triggers the
        // same loader.
        this.loader.call();
    }
}
