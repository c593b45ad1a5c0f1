package com.brivivel.android.app.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressWheel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

// Loads one gallery image; on failure shows the retry view, whose click runs the load again.
class AdsGalleryFragment$AdsGalleryPagerAdapter$1 implements rx.functions.Action0 {
    /**
     * Captured page views and subscription. The load and every retry go into the same composite,
     * so they share the page's cancellation.
     */
    final AdsGalleryFragment.AdsGalleryPagerAdapter adapter;
    final ProgressWheel val$wheel;
    final Uri val$uri;
    final SubsamplingScaleImageView val$imageView;
    final rx.subscriptions.CompositeSubscription val$subscription;
    final View val$retryContainer;
    final View val$retryHolder;

    AdsGalleryFragment$AdsGalleryPagerAdapter$1(AdsGalleryFragment.AdsGalleryPagerAdapter paramAdsGalleryPagerAdapter, View paramView1, View paramView2, ProgressWheel paramProgressWheel, rx.subscriptions.CompositeSubscription paramSubscription, Uri paramUri, SubsamplingScaleImageView paramSubsamplingScaleImageView) {
        this.adapter = paramAdsGalleryPagerAdapter;
        this.val$retryContainer = paramView1;
        this.val$retryHolder = paramView2;
        this.val$wheel = paramProgressWheel;
        this.val$subscription = paramSubscription;
        this.val$uri = paramUri;
        this.val$imageView = paramSubsamplingScaleImageView;
    }

    /**
     * Resets the page to its loading state before each attempt. The retry container is disabled
     * until a failure re-enables it.
     */
    @Override
    public void call() {
        this.val$retryContainer.setClickable(false);
        this.val$retryHolder.setVisibility(View.GONE);

        this.val$wheel.resetProgress();
        this.val$wheel.setVisibility(View.VISIBLE);

        // Results are delivered into views that may have been recycled. Cancelling through the
        // page's subscription is what prevents stale delivery.
        this.val$subscription.add(RxUtils.loadImageBitmapObservable(this.adapter.getFragment().getActivity(), this.val$uri)
                .subscribe((Bitmap bitmap) -> {
                            this.val$imageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.bitmap(bitmap));
                            this.val$wheel.setVisibility(View.GONE);
                        },
                        throwable -> {
                            this.val$wheel.setVisibility(View.GONE);
                            this.val$retryHolder.setVisibility(View.VISIBLE);

                            // Each failure installs a fresh listener that restarts this same
                            // action. Setting a click listener makes the container clickable
                            // again.
                            this.val$retryContainer.setOnClickListener(v -> call());
                        }));
    }
}
