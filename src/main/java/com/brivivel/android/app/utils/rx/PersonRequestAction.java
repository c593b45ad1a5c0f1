package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.d_2;

import rx.Observable;
import rx.Subscriber;

/**
 * OnSubscribe that runs a person request on the captured network for each new subscriber.
 */
final class PersonRequestAction implements Observable.OnSubscribe {
    private final d_2 network;

    private PersonRequestAction(d_2 network) {
        this.network = network;
    }

    public static Observable.OnSubscribe create(d_2 network) {
        return new PersonRequestAction(network);
    }

    @Override
    public void call(Object subscriber) {
        // Runs once per subscription, so every subscriber triggers its own request.
        SocialManagerUtils.requestPersonOnSubscribe(network, (Subscriber) subscriber);
    }
}
