/*
 * Forwards a click on an exhibitor row to the adapter's onExhibitorClick. It passes the Exhibitor
 * object captured at creation, not a position, together with the clicked view.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import com.brivivel.android.app.model.features.items.Exhibitor;

final class ExhibitorClickListener implements View.OnClickListener {
    private final ExhibitorsAdapter adapter;
    /**
     * Because the item itself is held, a click acts on this exhibitor even if list positions shift
     * after binding.
     */
    private final Exhibitor exhibitor;

    private ExhibitorClickListener(ExhibitorsAdapter adapter, Exhibitor exhibitor) {
        this.adapter = adapter;
        this.exhibitor = exhibitor;
    }

    public static View.OnClickListener create(ExhibitorsAdapter adapter, Exhibitor exhibitor) {
        return new ExhibitorClickListener(adapter, exhibitor);
    }

    @Override
    public void onClick(View v) {
        adapter.onExhibitorClick(exhibitor, v);
    }
}
