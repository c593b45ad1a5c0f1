/*
 * Click listener that sends every tap, with the tapped view, to its pager adapter's
 * _lambda$instantiateItem$0; the adapter is fixed once through create.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

final /* synthetic */ class AdsGalleryClickListener implements View.OnClickListener {
    private final AdsGalleryFragment.AdsGalleryPagerAdapter adapter;

    private AdsGalleryClickListener(AdsGalleryFragment.AdsGalleryPagerAdapter adsGalleryPagerAdapter) {
        this.adapter = adsGalleryPagerAdapter;
    }

    public static View.OnClickListener create(AdsGalleryFragment.AdsGalleryPagerAdapter adsGalleryPagerAdapter) {
        return new AdsGalleryClickListener(adsGalleryPagerAdapter);
    }

    @Override
    public void onClick(View view) {
        // The adapter decides what the tap does, since this listener keeps no other state.
        this.adapter._lambda$instantiateItem$0(view);
    }
}
