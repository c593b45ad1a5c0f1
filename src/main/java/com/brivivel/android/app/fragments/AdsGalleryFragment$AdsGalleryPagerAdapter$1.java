/*
 * Runs one image load for a gallery page and makes it repeatable. call disables the retry tap
 * area, hides the retry view, and resets and shows the progress wheel. It then subscribes to a
 * bitmap load for the page's URI and adds that subscription to the page's composite, so the page
 * can cancel it. A loaded bitmap goes into the zoomable image view; an error shows the retry view,
 * and a tap there runs call again with the same fields.
 */
package com.brivivel.android.app.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

// Loads one gallery image; on failure shows the retry view, whose click runs the load again.
class AdsGalleryFragment$AdsGalleryPagerAdapter$1 implements rx.functions.Action0 {
    final AdsGalleryFragment.AdsGalleryPagerAdapter adapter;
    final ProgressWheel wheel;
    final Uri uri;
    final SubsamplingScaleImageView imageView;
    final rx.subscriptions.CompositeSubscription subscription;
    final View retryContainer;
    final View retryHolder;

    AdsGalleryFragment$AdsGalleryPagerAdapter$1(AdsGalleryFragment.AdsGalleryPagerAdapter adapter, View retryContainer, View retryHolder, ProgressWheel wheel, rx.subscriptions.CompositeSubscription subscription, Uri uri, SubsamplingScaleImageView imageView) {
        this.adapter = adapter;
        this.retryContainer = retryContainer;
        this.retryHolder = retryHolder;
        this.wheel = wheel;
        this.subscription = subscription;
        this.uri = uri;
        this.imageView = imageView;
    }

    @Override
    public void call() {
        // Taps during a load do nothing; setting a click listener in the error branch makes the
        // container clickable again.
        this.retryContainer.setClickable(false);
        this.retryHolder.setVisibility(View.GONE);

        // Resetting makes a retry start the wheel from zero instead of from the failed attempt's
        // progress.
        this.wheel.resetProgress();
        this.wheel.setVisibility(View.VISIBLE);

        this.subscription.add(RxUtils.loadImageBitmapObservable(this.adapter.getFragment().getActivity(), this.uri)
                .subscribe((Bitmap bitmap) -> {
                            this.imageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.bitmap(bitmap));
                            this.wheel.setVisibility(View.GONE);
                        },
                        throwable -> {
                            this.wheel.setVisibility(View.GONE);
                            this.retryHolder.setVisibility(View.VISIBLE);

                            // Each failure installs a listener that reruns this same action, and
                            // each rerun adds another subscription to the same composite.
                            this.retryContainer.setOnClickListener(v -> call());
                        }));
    }
}
