package com.brivivel.android.app.utils.rx;

import android.content.Context;

/**
 * Unsubscribe action that cancels the pending image request for the given target.
 */
final class ImageLoaderCancelAction implements rx.c.a_2 {

    private final Context context;
    private final com.e.b.ad target;

    private ImageLoaderCancelAction(Context context, com.e.b.ad target) {
        this.context = context;
        this.target = target;
    }

    public static rx.c.a_2 create(Context context, com.e.b.ad target) {
        return new ImageLoaderCancelAction(context, target);
    }

    @Override public void a() {
        RxUtils.cancelImageRequest(context, target);
    }
}
