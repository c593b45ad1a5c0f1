/*
 * Adapts image loading to an rx OnSubscribe. create captures a context and an image Uri, and each
 * subscription passes both, together with its subscriber, to RxUtils.subscribeBitmap.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.net.Uri;

final class ImageBitmapLoadAction implements rx.Observable.OnSubscribe {

    private final Context context;
    private final Uri uri;

    private ImageBitmapLoadAction(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public static rx.Observable.OnSubscribe create(Context context, Uri uri) {
        return new ImageBitmapLoadAction(context, uri);
    }

    @Override public void call(Object subscriber) {
        // The subscriber arrives untyped and is cast to rx.Subscriber.
        RxUtils.subscribeBitmap(context, uri, (rx.Subscriber) subscriber);
    }
}
