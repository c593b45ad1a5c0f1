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
    final ImageView imageView;
    final ProgressWheel wheel;
    final View retryHolder;
    final CompositeSubscription subscription;
    final Uri uri;
    final int position;

    AdsGalleryPagerAdapter$1(AdsGalleryPagerAdapter adapter, ImageView imageView, ProgressWheel wheel, View retryHolder, CompositeSubscription subscription, Uri uri, int position) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.wheel = wheel;
        this.retryHolder = retryHolder;
        this.subscription = subscription;
        this.uri = uri;
        this.position = position;
    }

    /**
     * Resets the page to its loading state before each attempt; the image is not clickable until
     * the load ends.
     */
    @Override
    public void call() {
        Context context = this.imageView.getContext();
        // A tap during loading does nothing until a success or failure listener is set.
        this.imageView.setClickable(false);
        this.retryHolder.setVisibility(View.GONE);
        // The wheel is reset so that a retry starts the progress from zero.
        this.wheel.resetProgress();
        this.wheel.setVisibility(View.VISIBLE);

        // Each attempt adds a new subscription to the same composite. Finished ones stay in it
        // until the composite is cleared.
        this.subscription.add(Utils.loadTimelineImageObservable(context, this.uri, this.imageView)
                .subscribe(
                        PageLoadAction.create(this, this.wheel, this.imageView, this.position),
                        AdsLoadErrorHandler.create(this, this.wheel, this.imageView, this.retryHolder)));
    }

    /**
     * Entry points used by the load callbacks to report back to this page.
     */
    static void notifyImageLoaded(AdsGalleryPagerAdapter$1 owner, ProgressWheel wheel, View view, int position, Void value) {
        owner.onImageLoaded(wheel, view, position, value);
    }

    static void notifyImageFailed(AdsGalleryPagerAdapter$1 owner, ProgressWheel wheel, View loadingView, View errorView, Throwable throwable) {
        owner.onImageFailed(wheel, loadingView, errorView, throwable);
    }

    private void onImageLoaded(ProgressWheel wheel, View view, int position, Void value) {
        wheel.setVisibility(View.GONE);
        // The ad click is set only after a successful load, and it reports this page's position.
        view.setOnClickListener(AdsPositionClickListener.create(this, position));
    }

    private void onImageFailed(ProgressWheel wheel, View loadingView, View errorView, Throwable throwable) {
        // The uri is logged so the image that failed can be identified.
        timber.log.Timber.e(throwable, "Failed to load gallery ad image %s", this.uri);
        wheel.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // A fresh listener replaces the ad click, so a tap on the failed page retries the load.
        loadingView.setOnClickListener(AdsPageClickListener.create(this));
    }

    void onPositionClicked(int position, View view) {
        // Only the position is passed on; the clicked view is not used.
        this.adapter.notifyAdClicked(position);
    }

    void onPageClicked(View view) {
        // A retry runs the whole load again, including the reset to the loading state.
        call();
    }
}
