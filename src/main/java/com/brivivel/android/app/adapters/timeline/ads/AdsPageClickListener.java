/*
 * Forwards a view click to onPageClicked of the AdsGalleryPagerAdapter$1 instance captured at
 * creation, passing the clicked view through.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

final class AdsPageClickListener implements View.OnClickListener {
    private final AdsGalleryPagerAdapter$1 adapter;

    private AdsPageClickListener(AdsGalleryPagerAdapter$1 adapter) {
        this.adapter = adapter;
    }

    /**
     * Built only through this factory; the constructor is private.
     */
    public static View.OnClickListener create(AdsGalleryPagerAdapter$1 adapter) {
        return new AdsPageClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        adapter.onPageClicked(view);
    }
}
