package com.brivivel.android.app.utils.rx;

/**
 * Passes a chunk loading error on to the fixed subscriber; the input must be a Throwable.
 */
final class NestedChunksErrorAction implements rx.c.b_2 {
    private final rx.k subscriber;

    private NestedChunksErrorAction(rx.k subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.c.b_2 create(rx.k subscriber) {
        return new NestedChunksErrorAction(subscriber);
    }

    @Override
    public void call(Object t) {
        RxUtils._lambda$subscribeToNestedChunks$9(subscriber, (Throwable)t);
    }
}
