/*
 * Routes a menu item click to AdsViewHolder.onHideMenuItemClicked and returns its result
 * unchanged.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.view.MenuItem;

final class AdsMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    private final AdsViewHolder holder;

    private AdsMenuItemClickListener(AdsViewHolder holder) {
        this.holder = holder;
    }

    public static MenuItem.OnMenuItemClickListener create(AdsViewHolder holder) {
        return new AdsMenuItemClickListener(holder);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The boolean goes back to the menu framework, where true marks the click as handled.
        return holder.onHideMenuItemClicked(menuItem);
    }
}
