/*
 * Forwards every click on the view it is set on to fragment.onSelectorClicked, passing the clicked
 * View along.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;

final class ViewClickHandler implements View.OnClickListener {

    private final FavoritesNotesPagerFragment fragment;

    private ViewClickHandler(FavoritesNotesPagerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new listener tied to the given fragment, and the listener keeps that
     * reference.
     */
    public static View.OnClickListener create(FavoritesNotesPagerFragment fragment) {
        return new ViewClickHandler(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onSelectorClicked(v);
    }
}
