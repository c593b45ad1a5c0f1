package com.brivivel.android.app.adapters.guide;

import rx.functions.Action0;

/**
 * Action that refreshes a place row by the position captured at creation.
 */
final class PlaceAction implements Action0 {

    private final PlacesAdapter adapter;
    private final int position;

    private PlaceAction(PlacesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action0 create(PlacesAdapter adapter, int position) {
        return new PlaceAction(adapter, position);
    }

    @Override
    public void call() {
        adapter.onBookmarkChanged(position);
    }
}
