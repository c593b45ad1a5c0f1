/*
 * Receives a loaded Bitmap through rx.c.b_2.call and passes it, together with the image view and
 * progress wheel captured at creation, to the static onBitmapLoaded of the pager adapter's
 * anonymous loader class.
 */
package com.brivivel.android.app.fragments;

import android.graphics.Bitmap;

import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

final class AdsGalleryBitmapConsumer implements rx.c.b_2 {
    private final SubsamplingScaleImageView imageView;
    private final ProgressWheel progressWheel;

    private AdsGalleryBitmapConsumer(SubsamplingScaleImageView subsamplingScaleImageView, ProgressWheel progressWheel) {
        this.imageView = subsamplingScaleImageView;
        this.progressWheel = progressWheel;
    }

    /**
     * Each call returns a new instance bound to the two views given here.
     */
    public static rx.c.b_2 lambdaFactory$(SubsamplingScaleImageView subsamplingScaleImageView, ProgressWheel progressWheel) {
        return new AdsGalleryBitmapConsumer(subsamplingScaleImageView, progressWheel);
    }

    @Override
    public void call(Object object) {
        AdsGalleryFragment.AdsGalleryPagerAdapter.AnonymousClass1.onBitmapLoaded(this.imageView, this.progressWheel, (Bitmap) object);
    }
}
