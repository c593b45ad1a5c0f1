/*
 * Rx unsubscribe hook for a Picasso load. create captures a context and the Target that the load
 * delivers to, and each call hands both to RxUtils.cancelLoad.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;

final class ImageLoaderCancelAction implements rx.functions.Action0 {

    private final Context context;
    private final com.squareup.picasso.Target target;

    private ImageLoaderCancelAction(Context context, com.squareup.picasso.Target target) {
        this.context = context;
        this.target = target;
    }

    public static rx.functions.Action0 create(Context context, com.squareup.picasso.Target target) {
        return new ImageLoaderCancelAction(context, target);
    }

    @Override public void call() {
        RxUtils.cancelLoad(context, target);
    }
}
