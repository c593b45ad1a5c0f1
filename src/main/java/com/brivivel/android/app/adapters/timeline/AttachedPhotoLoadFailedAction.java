/*
 * RxJava Action1 error callback that keeps a holder, context and Uri and forwards them with the
 * emitted value to the holder's onImageLoadFailed.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.net.Uri;

import rx.functions.Action1;

final class AttachedPhotoLoadFailedAction implements Action1 {

    private final AttachedPhotoViewHolder holder;

    private final Context context;

    private final Uri uri;

    private AttachedPhotoLoadFailedAction(AttachedPhotoViewHolder holder, Context context,
            Uri uri) {
        this.holder = holder;
        this.context = context;
        this.uri = uri;
    }

    public static Action1 create(AttachedPhotoViewHolder holder, Context context, Uri uri) {
        return new AttachedPhotoLoadFailedAction(holder, context, uri);
    }

    @Override
    public void call(Object o) {
        // The raw Action1 receives Object, so the cast to Throwable throws ClassCastException if
        // anything else is passed.
        holder.onImageLoadFailed(context, uri, (Throwable) o);
    }
}
