/*
 * View click listener that forwards each click, with the clicked view, to onImageClick on the
 * captured PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class PhotoGroupClickListener implements View.OnClickListener {

    private final PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback;

    private PhotoGroupClickListener(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback) {
        this.callback = callback;
    }

    public static View.OnClickListener create(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback) {
        return new PhotoGroupClickListener(callback);
    }

    @Override
    public void onClick(View v) {
        // Holds no state of its own, so every click reaches the same callback.
        callback.onImageClick(v);
    }
}
