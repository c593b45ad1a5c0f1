/*
 * RxJava Func0 that captures a LocalTimelineManager and a Uri and defers manager.readAllBytes(uri)
 * until call runs, so the read happens each time it is invoked, not when it is created.
 */
package com.brivivel.android.app.providers.timeline;

import android.net.Uri;

import rx.functions.Func0;

final class ReadBytesCallable implements Func0 {
    private final LocalTimelineManager manager;
    private final Uri uri;

    private ReadBytesCallable(LocalTimelineManager manager, Uri uri) {
        this.manager = manager;
        this.uri = uri;
    }

    public static Func0 create(LocalTimelineManager manager, Uri uri) {
        return new ReadBytesCallable(manager, uri);
    }

    @Override
    public Object call() {
        return manager.readAllBytes(uri);
    }
}
