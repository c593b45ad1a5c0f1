/*
 * Click listener that sends the clicked view to the PostViewHolder's openPostDetails.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;

final class PostClickListener implements View.OnClickListener {

    private final PostViewHolder holder;

    private PostClickListener(PostViewHolder holder) {
        this.holder = holder;
    }

    /**
     * One listener per holder; no other state is captured.
     */
    public static View.OnClickListener create(PostViewHolder holder) {
        return new PostClickListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.openPostDetails(view);
    }
}
