/*
 * Captures a Context and an ImageView and, when this zero-argument action runs, passes both to
 * Utils.cancelImageLoad. Both references are held until the action is discarded, so the view stays
 * reachable that long.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.widget.ImageView;

import rx.functions.Action0;

final class ImageViewLoadAction
        implements Action0 {
    private final Context context;
    private final ImageView view;

    private ImageViewLoadAction(Context paramContext, ImageView paramImageView) {
        this.context = paramContext;
        this.view = paramImageView;
    }

    public static Action0 create(Context paramContext, ImageView paramImageView) {
        return new ImageViewLoadAction(paramContext, paramImageView);
    }

    @Override
    public void call() {
        Utils.cancelImageLoad(this.context, this.view);
    }
}
