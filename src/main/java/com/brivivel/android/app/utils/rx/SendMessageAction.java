/*
 * Wraps sending a message as an OnSubscribe. Each subscription passes the captured network,
 * message text and new subscriber to SocialManagerUtils.sendMessageSubscribe, which produces the
 * events.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.Observable;
import rx.Subscriber;

final class SendMessageAction implements Observable.OnSubscribe {
    private final SocialNetwork network;
    private final String message;

    private SendMessageAction(SocialNetwork network, String message) {
        this.network = network;
        this.message = message;
    }

    public static Observable.OnSubscribe create(SocialNetwork network, String message) {
        return new SendMessageAction(network, message);
    }

    @Override
    public void call(Object subscriber) {
        // The raw cast throws ClassCastException if the argument is not a Subscriber.
        SocialManagerUtils.sendMessageSubscribe(network, message, (Subscriber) subscriber);
    }
}
