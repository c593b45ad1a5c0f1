/*
 * OnSubscribe that does nothing until a subscription arrives; each subscription then passes the
 * subscriber and a source string fixed at creation to the streamer's subscribeFrom.
 */
package com.brivivel.android.app.providers;

import rx.Observable;
import rx.Subscriber;

final class LoadFromAction implements Observable.OnSubscribe<Object> {
    private final ItemStreamer streamer;
    /**
     * Every subscriber is given this same source.
     */
    private final String source;

    private LoadFromAction(ItemStreamer streamer, String source) {
        this.streamer = streamer;
        this.source = source;
    }

    public static Observable.OnSubscribe create(ItemStreamer streamer, String source) {
        return new LoadFromAction(streamer, source);
    }

    @Override
    public void call(Subscriber subscriber) {
        streamer.subscribeFrom(source, subscriber);
    }
}
