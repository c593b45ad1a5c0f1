/*
 * Error callback bound to one subscriber: each Throwable is passed to ItemStreamer.forwardError
 * along with that subscriber, and nothing is returned.
 */
package com.brivivel.android.app.providers;

import rx.Subscriber;
import rx.functions.Action1;

final class NestedChunkErrorAction implements Action1<Throwable> {
    private final Subscriber subscriber;

    private NestedChunkErrorAction(Subscriber subscriber) {
        // Captured once, so every error goes to the same subscriber.
        this.subscriber = subscriber;
    }

    public static Action1<Throwable> create(Subscriber subscriber) {
        return new NestedChunkErrorAction(subscriber);
    }

    @Override
    public void call(Throwable throwable) {
        ItemStreamer.forwardError(subscriber, throwable);
    }
}
