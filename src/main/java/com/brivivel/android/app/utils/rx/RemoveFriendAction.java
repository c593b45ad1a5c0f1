/*
 * Wraps a friend removal as an OnSubscribe. Each subscription passes the captured network, friend
 * id and new subscriber to SocialManagerUtils.removeFriendSubscribe, which produces the events.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.Observable;
import rx.Subscriber;

final class RemoveFriendAction implements Observable.OnSubscribe {
    private final SocialNetwork network;
    private final String friendId;

    private RemoveFriendAction(SocialNetwork network, String friendId) {
        this.network = network;
        this.friendId = friendId;
    }

    public static Observable.OnSubscribe create(SocialNetwork network, String friendId) {
        return new RemoveFriendAction(network, friendId);
    }

    @Override
    public void call(Object subscriber) {
        // The raw cast throws ClassCastException if the argument is not a Subscriber.
        SocialManagerUtils.removeFriendSubscribe(network, friendId, (Subscriber) subscriber);
    }
}
