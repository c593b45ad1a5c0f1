/*
 * Sends a click on a sponsor row to the adapter's onItemClick, passing the position captured at
 * creation and the clicked view.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

final class SponsorClickListener implements View.OnClickListener {
    private final SponsorsAdapter adapter;
    /**
     * The position is captured once, so a listener made before the list changes still passes its
     * old position.
     */
    private final int position;

    private SponsorClickListener(SponsorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(SponsorsAdapter adapter, int position) {
        return new SponsorClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);
    }
}
