/*
 * Click listener that holds one AttachedPostViewHolder and passes the clicked view to its
 * onPostClicked.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class AttachedPostClickListener implements View.OnClickListener {

    private final AttachedPostViewHolder holder;

    private AttachedPostClickListener(AttachedPostViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Each call builds a new listener bound to the given holder.
     */
    public static View.OnClickListener create(AttachedPostViewHolder holder) {
        return new AttachedPostClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onPostClicked(view);
    }
}
