/*
 * Binds a fixed position to a view click and forwards both to onPositionClicked of the captured
 * AdsGalleryPagerAdapter$1, so one listener per position tells the adapter which item was tapped.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.View;

final class AdsPositionClickListener implements View.OnClickListener {
    private final AdsGalleryPagerAdapter$1 adapter;
    private final int position;

    private AdsPositionClickListener(AdsGalleryPagerAdapter$1 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(AdsGalleryPagerAdapter$1 adapter, int position) {
        return new AdsPositionClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onPositionClicked(position, view);
    }
}
