/*
 * Receives a load failure through rx.c.b_2.call, casts it to Throwable, and hands it with the
 * progress wheel and two views captured at creation to the loader's showLoadError.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.widget.ProgressWheel;

final class AdsGalleryErrorConsumer implements rx.c.b_2 {
    private final AdsGalleryFragment.AdsGalleryPagerAdapter.AnonymousClass1 loader;
    private final ProgressWheel progressWheel;
    private final View view;
    private final View view2;

    private AdsGalleryErrorConsumer(AdsGalleryFragment.AdsGalleryPagerAdapter.AnonymousClass1 loader, ProgressWheel progressWheel, View view, View view2) {
        this.loader = loader;
        this.progressWheel = progressWheel;
        this.view = view;
        this.view2 = view2;
    }

    public static rx.c.b_2 lambdaFactory$(AdsGalleryFragment.AdsGalleryPagerAdapter.AnonymousClass1 loader, ProgressWheel progressWheel, View view, View view2) {
        return new AdsGalleryErrorConsumer(loader, progressWheel, view, view2);
    }

    @Override
    public void call(Object object) {
        // A non-Throwable argument fails the cast with ClassCastException; the views go on in
        // factory order, view before view2.
        this.loader.showLoadError(this.progressWheel, this.view, this.view2, (java.lang.Throwable) object);
    }
}
