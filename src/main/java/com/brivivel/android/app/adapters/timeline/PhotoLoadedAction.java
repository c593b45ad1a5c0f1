/*
 * Action1 that forwards to onPhotoLoaded with a boolean and Context fixed at creation plus the
 * emitted value cast to Void.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;

import rx.functions.Action1;

final class PhotoLoadedAction implements Action1 {

    private final PhotoViewHolder holder;

    private final boolean flag;

    private final Context context;

    private PhotoLoadedAction(PhotoViewHolder holder, boolean flag, Context context) {
        this.holder = holder;
        this.flag = flag;
        this.context = context;
    }

    public static Action1 create(PhotoViewHolder holder, boolean flag, Context context) {
        return new PhotoLoadedAction(holder, flag, context);
    }

    @Override
    public void call(Object o) {
        // Only null or a Void instance passes the cast.
        holder.onPhotoLoaded(flag, context, (Void) o);
    }
}
