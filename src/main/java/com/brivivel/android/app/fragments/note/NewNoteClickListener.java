/*
 * Click listener bound to one NewNoteFragment at creation. It forwards every click, with the
 * clicked view, to that fragment's onTagContainerClick and holds no state besides the fragment
 * reference.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;

final class NewNoteClickListener implements android.view.View.OnClickListener {
    private final NewNoteFragment fragment;

    private NewNoteClickListener(final NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static android.view.View.OnClickListener create(final NewNoteFragment fragment) {
        return new NewNoteClickListener(fragment);
    }

    @Override
    public void onClick(final View view) {
        fragment.onTagContainerClick(view);
    }
}
