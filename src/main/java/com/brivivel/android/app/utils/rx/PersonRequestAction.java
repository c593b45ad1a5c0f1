/*
 * Wraps a current-person request as an OnSubscribe. Each subscription passes the captured network
 * and new subscriber to SocialManagerUtils.requestPersonSubscribe, which produces the events.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.Observable;
import rx.Subscriber;

final class PersonRequestAction implements Observable.OnSubscribe {
    private final SocialNetwork network;

    private PersonRequestAction(SocialNetwork network) {
        this.network = network;
    }

    public static Observable.OnSubscribe create(SocialNetwork network) {
        return new PersonRequestAction(network);
    }

    @Override
    public void call(Object subscriber) {
        // The raw cast throws ClassCastException if the argument is not a Subscriber.
        SocialManagerUtils.requestPersonSubscribe(network, (Subscriber) subscriber);
    }
}
