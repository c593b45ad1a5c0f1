package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressWheel;

import rx.subscriptions.CompositeSubscription;

// Loads one gallery ad image; on success a tap opens the ad at this page, on failure a tap on the
// page runs the load again.
class AdsGalleryPagerAdapter$1 implements rx.functions.Action0 {
    /**
     * Captured page views and subscription. The load and every retry go into the same composite,
     * so they share the page's cancellation.
     */
    final AdsGalleryPagerAdapter adapter;
    final ImageView val$imageView;
    final ProgressWheel val$wheel;
    final View val$retryHolder;
    final CompositeSubscription val$subscription;
    final Uri val$uri;
    final int val$position;

    AdsGalleryPagerAdapter$1(AdsGalleryPagerAdapter paramAdapter, ImageView paramImageView, ProgressWheel paramProgressWheel, View paramRetryHolder, CompositeSubscription paramSubscription, Uri paramUri, int paramPosition) {
        this.adapter = paramAdapter;
        this.val$imageView = paramImageView;
        this.val$wheel = paramProgressWheel;
        this.val$retryHolder = paramRetryHolder;
        this.val$subscription = paramSubscription;
        this.val$uri = paramUri;
        this.val$position = paramPosition;
    }

    /**
     * Resets the page to its loading state before each attempt; the image is not clickable until
     * the load ends.
     */
    @Override
    public void call() {
        Context context = this.val$imageView.getContext();
        this.val$imageView.setClickable(false);
        this.val$retryHolder.setVisibility(View.GONE);
        this.val$wheel.resetProgress();
        this.val$wheel.setVisibility(View.VISIBLE);

        this.val$subscription.add(Utils.loadTimelineImageObservable(context, this.val$uri, this.val$imageView)
                .subscribe(
                        PageLoadAction.create(this, this.val$wheel, this.val$imageView, this.val$position),
                        AdsLoadErrorHandler.create(this, this.val$wheel, this.val$imageView, this.val$retryHolder)));
    }

    static void access$1700(AdsGalleryPagerAdapter$1 owner, ProgressWheel wheel, View view, int position, Void value) {
        owner.onImageLoaded(wheel, view, position, value);
    }

    static void access$1800(AdsGalleryPagerAdapter$1 owner, ProgressWheel wheel, View loadingView, View errorView, Throwable throwable) {
        owner.onImageFailed(wheel, loadingView, errorView, throwable);
    }

    private void onImageLoaded(ProgressWheel wheel, View view, int position, Void value) {
        wheel.setVisibility(View.GONE);
        view.setOnClickListener(AdsPositionClickListener.create(this, position));
    }

    private void onImageFailed(ProgressWheel wheel, View loadingView, View errorView, Throwable throwable) {
        timber.log.Timber.e(throwable, "Failed to load gallery ad image %s", this.val$uri);
        wheel.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // A fresh listener replaces the ad click, so a tap on the failed page retries the load.
        loadingView.setOnClickListener(AdsPageClickListener.create(this));
    }

    void onPositionClicked(int position, View view) {
        this.adapter.notifyAdClicked(position);
    }

    void onPageClicked(View view) {
        call();
    }
}
