/*
 * Reports a failed photo-group image load by passing the error to onImageLoadFailed on the
 * callback, together with the progress wheel, view and image view captured when the action was
 * created.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.widget.ProgressWheel;

final class PhotoGroupErrorAction implements rx.c.b_2 {
    private final PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback;
    private final ProgressWheel wheel;
    private final View view;
    private final ImageView imageView;

    private PhotoGroupErrorAction(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback, ProgressWheel wheel, View view, ImageView imageView) {
        this.callback = callback;
        this.wheel = wheel;
        this.view = view;
        this.imageView = imageView;
    }

    public static rx.c.b_2 create(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback, ProgressWheel wheel, View view, ImageView imageView) {
        return new PhotoGroupErrorAction(callback, wheel, view, imageView);
    }

    @Override
    public void call(Object error) {
        // The error arrives untyped and is cast to Throwable; the views come from the captured
        // fields and are not looked up again when the failure happens.
        callback.onImageLoadFailed(wheel, view, imageView, (Throwable) error);
    }
}
