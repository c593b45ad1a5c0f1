/*
 * Click listener holding a PhotoViewHolder and a Context and calling onPhotoClicked with the
 * context and the clicked view.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;

final class PhotoClickListener implements View.OnClickListener {

    private final PhotoViewHolder holder;

    private final Context context;

    private PhotoClickListener(PhotoViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    public static View.OnClickListener create(PhotoViewHolder holder, Context context) {
        return new PhotoClickListener(holder, context);
    }

    @Override
    public void onClick(View view) {
        // Context comes first, view second, matching the holder method's parameter order.
        holder.onPhotoClicked(context, view);
    }
}
