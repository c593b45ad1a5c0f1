/*
 * Binds one subscriber to an ItemStreamer, so each Streamable chunk received is handed to
 * streamer.onChunk(subscriber, chunk).
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Streamable;

import rx.Subscriber;
import rx.functions.Action1;

final class NestedChunkAction implements Action1<Streamable> {
    private final ItemStreamer streamer;
    /**
     * Fixed at creation, so each subscriber needs its own instance; a chunk never reaches any
     * subscriber except this one.
     */
    private final Subscriber subscriber;

    private NestedChunkAction(ItemStreamer streamer, Subscriber subscriber) {
        this.streamer = streamer;
        this.subscriber = subscriber;
    }

    public static Action1<Streamable> create(ItemStreamer streamer, Subscriber subscriber) {
        return new NestedChunkAction(streamer, subscriber);
    }

    @Override
    public void call(Streamable streamable) {
        streamer.onChunk(subscriber, streamable);
    }
}
