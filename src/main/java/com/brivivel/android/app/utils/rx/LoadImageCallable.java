/*
 * Func0 that returns whatever RxUtils.loadBitmapBlocking gives for the captured context and URL.
 * The work runs on whichever thread invokes call.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;

import rx.functions.Func0;

final class LoadImageCallable implements Func0 {
    private final Context context;
    private final String imageUrl;

    private LoadImageCallable(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
    }

    public static Func0 create(Context context, String imageUrl) {
        return new LoadImageCallable(context, imageUrl);
    }

    @Override
    public Object call() {
        // This class keeps no result, so every call invokes the loader again.
        return RxUtils.loadBitmapBlocking(context, imageUrl);
    }
}
