package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.d_2;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred send: the network and message are captured at creation, but nothing is sent until
 * subscription.
 */
final class SendMessageAction implements Observable.OnSubscribe {
    private final d_2 network;
    private final String message;

    private SendMessageAction(d_2 network, String message) {
        this.network = network;
        this.message = message;
    }

    public static Observable.OnSubscribe create(d_2 network, String message) {
        return new SendMessageAction(network, message);
    }

    @Override
    public void call(Object subscriber) {
        // Each subscription sends again, so resubscribing or retrying sends the message again.
        SocialManagerUtils.sendMessageOnSubscribe(network, message, (Subscriber) subscriber);
    }
}
