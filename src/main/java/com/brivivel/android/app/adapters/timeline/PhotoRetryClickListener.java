/*
 * Click listener that keeps a holder, context, Uri and boolean and, on each click, passes those
 * three values and the clicked view to onRetryClicked.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.View;

final class PhotoRetryClickListener implements View.OnClickListener {

    private final PhotoViewHolder holder;

    private final Context context;

    private final Uri uri;

    /**
     * Fixed at construction; it is passed to onRetryClicked unchanged on every click.
     */
    private final boolean flag;

    private PhotoRetryClickListener(PhotoViewHolder holder, Context context, Uri uri,
            boolean flag) {
        this.holder = holder;
        this.context = context;
        this.uri = uri;
        this.flag = flag;
    }

    public static View.OnClickListener create(PhotoViewHolder holder, Context context,
            Uri uri, boolean flag) {
        return new PhotoRetryClickListener(holder, context, uri, flag);
    }

    @Override
    public void onClick(View view) {
        holder.onRetryClicked(context, uri, flag, view);
    }
}
