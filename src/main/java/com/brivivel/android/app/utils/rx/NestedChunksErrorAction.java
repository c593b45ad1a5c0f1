/*
 * Rx error callback bound to one subscriber; each Throwable it receives is handed, with that
 * subscriber, to RxUtils.onChunkError.
 */
package com.brivivel.android.app.utils.rx;

final class NestedChunksErrorAction implements rx.functions.Action1 {
    private final rx.Subscriber subscriber;

    private NestedChunksErrorAction(rx.Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action1 create(rx.Subscriber subscriber) {
        return new NestedChunksErrorAction(subscriber);
    }

    @Override
    public void call(Object t) {
        RxUtils.onChunkError(subscriber, (Throwable)t);
    }
}
