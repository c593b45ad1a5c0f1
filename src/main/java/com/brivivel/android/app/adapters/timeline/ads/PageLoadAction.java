/*
 * Carries a gallery page's owner, progress wheel, view and position into an rx Action1. When
 * called, it hands them to AdsGalleryPagerAdapter$1.notifyImageLoaded together with the emitted
 * value.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

import com.brivivel.android.app.widget.ProgressWheel;

final class PageLoadAction implements rx.functions.Action1 {

    private final View view;
    private final AdsGalleryPagerAdapter$1 owner;
    private final ProgressWheel wheel;
    private final int position;

    private PageLoadAction(AdsGalleryPagerAdapter$1 owner, ProgressWheel wheel, View view, int position) {
        this.owner = owner;
        this.wheel = wheel;
        this.view = view;
        this.position = position;
    }

    public static rx.functions.Action1 create(AdsGalleryPagerAdapter$1 object, ProgressWheel wheel, View view, int position) {
        return new PageLoadAction(object, wheel, view, position);
    }

    /**
     * The argument is cast to Void, so only null passes without a ClassCastException.
     */
    @Override
    public void call(Object aVoid) {
        AdsGalleryPagerAdapter$1.notifyImageLoaded(owner, wheel, view, position, (Void) aVoid);
    }
}
