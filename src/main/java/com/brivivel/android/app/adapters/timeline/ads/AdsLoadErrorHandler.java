/*
 * Acts as an RxJava Action1 error callback that forwards a load failure to the static
 * AdsGalleryPagerAdapter$1.notifyImageFailed. It also passes the adapter, progress wheel, loading
 * view and error view captured at creation. The captured views go through unchanged, so the
 * failure is reported against the same views that were set up for that load.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import com.brivivel.android.app.widget.ProgressWheel;

import rx.functions.Action1;

final class AdsLoadErrorHandler implements Action1 {
    private final ProgressWheel progressWheel;
    private final View errorView;
    private final View loadingView;
    private final AdsGalleryPagerAdapter$1 adapter;

    private AdsLoadErrorHandler(AdsGalleryPagerAdapter$1 adapter, ProgressWheel progressWheel, View loadingView, View errorView) {
        this.adapter = adapter;
        this.progressWheel = progressWheel;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

    public static Action1 create(AdsGalleryPagerAdapter$1 adapter, ProgressWheel progressWheel, View loadingView, View errorView) {
        return new AdsLoadErrorHandler(adapter, progressWheel, loadingView, errorView);
    }

    @Override
    public void call(Object object) {
        // The cast assumes the emitted object is a Throwable; any other type throws
        // ClassCastException here.
        AdsGalleryPagerAdapter$1.notifyImageFailed(adapter, progressWheel, loadingView, errorView, (Throwable) object);
    }
}
