/*
 * Wraps a friend-add request as an RxJava OnSubscribe. Each subscription hands the captured
 * network, friend id and new subscriber to SocialManagerUtils.addFriendSubscribe, which produces
 * the events.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.Observable;
import rx.Subscriber;

final class AddFriendAction implements Observable.OnSubscribe {
    private final SocialNetwork network;
    private final String friendId;

    private AddFriendAction(SocialNetwork network, String friendId) {
        this.network = network;
        this.friendId = friendId;
    }

    public static Observable.OnSubscribe create(SocialNetwork network, String friendId) {
        return new AddFriendAction(network, friendId);
    }

    @Override
    public void call(Object subscriber) {
        // The raw cast throws ClassCastException if the argument is not a Subscriber.
        SocialManagerUtils.addFriendSubscribe(network, friendId, (Subscriber) subscriber);
    }
}
