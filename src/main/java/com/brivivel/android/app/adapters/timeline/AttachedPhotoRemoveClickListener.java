package com.brivivel.android.app.adapters.timeline;

import android.view.View;

/**
 * Photo click listener; it passes only the clicked view to the holder, which opens the detail screen.
 */
final class AttachedPhotoRemoveClickListener implements View.OnClickListener {

    private final AttachedPhotoViewHolder holder;

    private AttachedPhotoRemoveClickListener(AttachedPhotoViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(AttachedPhotoViewHolder holder) {
        return new AttachedPhotoRemoveClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onPhotoClicked(view);
    }
}
