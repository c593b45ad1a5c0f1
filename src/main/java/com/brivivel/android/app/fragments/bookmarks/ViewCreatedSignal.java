package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Action1;

/**
 * Relays a search-expanded signal to the fragment; the Void payload carries no data.
 */
final class ViewCreatedSignal implements Action1<Void> {

    private final FavoritesNotesPagerFragment fragment;

    private ViewCreatedSignal(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(FavoritesNotesPagerFragment fragment) {
        return new ViewCreatedSignal(fragment);
    }

    @Override
    public void call(Void aVoid) {
        fragment.onSearchExpanded(aVoid);
    }
}
