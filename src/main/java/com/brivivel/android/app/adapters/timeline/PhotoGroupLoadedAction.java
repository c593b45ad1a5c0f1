/*
 * Receives the result of a finished photo-group image load and hands it to onImageLoaded on the
 * callback, together with the progress wheel, view, flag, image view and index captured when the
 * action was created.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.widget.ProgressWheel;

final class PhotoGroupLoadedAction implements rx.c.b_2 {
    private final PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback;
    private final ProgressWheel wheel;
    private final View view;
    private final boolean flag;
    private final ImageView imageView;
    private final int position;

    private PhotoGroupLoadedAction(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback, ProgressWheel wheel, View view, boolean flag, ImageView imageView, int position) {
        this.callback = callback;
        this.wheel = wheel;
        this.view = view;
        this.flag = flag;
        this.imageView = imageView;
        this.position = position;
    }

    public static rx.c.b_2 create(PhotoGroupViewHolder$PhotoGroupImageLoader$1 callback, ProgressWheel wheel, View view, boolean flag, ImageView imageView, int position) {
        return new PhotoGroupLoadedAction(callback, wheel, view, flag, imageView, position);
    }

    @Override
    public void call(Object value) {
        // The value is cast to Void, whose only value is null, so the emission signals completion
        // and carries no data; any other object makes the cast throw.
        callback.onImageLoaded(wheel, view, flag, imageView, position, (Void) value);
    }
}
