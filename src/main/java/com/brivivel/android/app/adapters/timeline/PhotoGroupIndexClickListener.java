/*
 * Click listener tied to one image index; each click calls onImageClickAt on the callback with
 * that index and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class PhotoGroupIndexClickListener implements View.OnClickListener {
    private final PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback;
    /**
     * Fixed at creation and not re-read when the click happens.
     */
    private final int position;

    private PhotoGroupIndexClickListener(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public static View.OnClickListener create(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback, int position) {
        return new PhotoGroupIndexClickListener(callback, position);
    }

    @Override
    public void onClick(View v) {
        callback.onImageClickAt(position, v);
    }
}
