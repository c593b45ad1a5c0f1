/*
 * Action1 that captures a holder, context, Uri and boolean and, when given a Throwable, calls
 * onPhotoLoadFailed with all four plus that error.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;

import rx.functions.Action1;

final class PhotoLoadFailedAction implements Action1 {

    private final PhotoViewHolder holder;

    private final Context context;

    private final Uri uri;

    /**
     * Copied at creation; the callback reports the value as it was when the action was built.
     */
    private final boolean flag;

    private PhotoLoadFailedAction(PhotoViewHolder holder, Context context, Uri uri,
            boolean flag) {
        this.holder = holder;
        this.context = context;
        this.uri = uri;
        this.flag = flag;
    }

    public static Action1 create(PhotoViewHolder holder, Context context, Uri uri,
            boolean flag) {
        return new PhotoLoadFailedAction(holder, context, uri, flag);
    }

    @Override
    public void call(Object o) {
        holder.onPhotoLoadFailed(context, uri, flag, (Throwable) o);
    }
}
