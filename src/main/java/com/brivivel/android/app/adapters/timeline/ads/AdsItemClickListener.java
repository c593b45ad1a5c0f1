package com.brivivel.android.app.adapters.timeline.ads;

/**
 * Pairs the captured placeholder id with the ad index reported by the gallery.
 */
final class AdsItemClickListener implements AdsGalleryPagerAdapter.AdsClickListener {
    private final int position;
    private final AdsViewHolder holder;

    private AdsItemClickListener(AdsViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    public static AdsGalleryPagerAdapter.AdsClickListener create(AdsViewHolder holder, int position) {
        return new AdsItemClickListener(holder, position);
    }

    @Override
    public void onAdClicked(int n) {
        // The first argument is the captured placeholder id and the second is the clicked ad
        // index n.
        holder.onGalleryItemClicked(position, n);
    }
}
