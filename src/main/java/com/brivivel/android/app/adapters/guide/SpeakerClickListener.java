package com.brivivel.android.app.adapters.guide;

import android.view.View;

/**
 * Click listener for a speaker row; it passes the captured position and the clicked view to
 * onItemClick.
 */
final class SpeakerClickListener implements View.OnClickListener {
    private final SpeakersAdapter adapter;
    private final int position;

    private SpeakerClickListener(SpeakersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(SpeakersAdapter adapter, int position) {
        return new SpeakerClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(position, v);
    }
}
