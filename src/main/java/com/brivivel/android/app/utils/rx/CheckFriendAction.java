/*
 * Wraps a friend check as an RxJava OnSubscribe. Each subscription passes the captured network,
 * friend id and new subscriber to SocialManagerUtils.checkFriendSubscribe, which produces the
 * events.
 */
package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.Observable;
import rx.Subscriber;

final class CheckFriendAction implements Observable.OnSubscribe {
    private final SocialNetwork network;
    private final String friendId;

    private CheckFriendAction(SocialNetwork network, String friendId) {
        this.network = network;
        this.friendId = friendId;
    }

    public static Observable.OnSubscribe create(SocialNetwork network, String friendId) {
        return new CheckFriendAction(network, friendId);
    }

    @Override
    public void call(Object subscriber) {
        // The raw cast throws ClassCastException if the argument is not a Subscriber.
        SocialManagerUtils.checkFriendSubscribe(network, friendId, (Subscriber) subscriber);
    }
}
