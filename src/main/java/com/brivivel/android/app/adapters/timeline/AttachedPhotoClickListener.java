/*
 * Click listener that captures a holder, a context and a Uri at creation and, on each click, hands
 * all three plus the clicked view to the holder's onRetryClicked.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.View;

final class AttachedPhotoClickListener implements View.OnClickListener {

    private final AttachedPhotoViewHolder holder;

    private final Context context;

    private final Uri uri;

    private AttachedPhotoClickListener(AttachedPhotoViewHolder holder, Context context,
            Uri uri) {
        this.holder = holder;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Exposes only the View.OnClickListener type; the three captured references stay fixed for the
     * listener's lifetime.
     */
    public static View.OnClickListener create(AttachedPhotoViewHolder holder, Context context,
            Uri uri) {
        return new AttachedPhotoClickListener(holder, context, uri);
    }

    @Override
    public void onClick(View view) {
        holder.onRetryClicked(context, uri, view);
    }
}
