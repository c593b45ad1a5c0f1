package com.brivivel.android.app.adapters.guide;

import rx.functions.Action0;

/**
 * Action for a speaker row that refreshes it through onBookmarkChanged, unlike the click listener,
 * which calls onItemClick.
 */
final class SpeakerAction implements Action0 {

    private final SpeakersAdapter adapter;
    private final int position;

    private SpeakerAction(SpeakersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action0 create(SpeakersAdapter adapter, int position) {
        return new SpeakerAction(adapter, position);
    }

    @Override
    public void call() {
        adapter.onBookmarkChanged(position);
    }
}
