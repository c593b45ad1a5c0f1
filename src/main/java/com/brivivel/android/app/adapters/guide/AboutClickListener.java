/*
 * Turns a click on an About row into a call to the adapter's notifyItemClicked, passing the row
 * position fixed when the listener was created and the clicked view.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
    private final AboutAdapter adapter;
    private final int position;

    private AboutClickListener(AboutAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(AboutAdapter adapter, int position) {
        return new AboutClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.notifyItemClicked(position, v);
    }
}
