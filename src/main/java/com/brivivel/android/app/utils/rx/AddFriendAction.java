package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.d_2;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred add-friend request for the captured id; nothing runs until subscription.
 */
final class AddFriendAction implements Observable.OnSubscribe {
    private final d_2 network;
    private final String friendId;

    private AddFriendAction(d_2 network, String friendId) {
        this.network = network;
        this.friendId = friendId;
    }

    public static Observable.OnSubscribe create(d_2 network, String friendId) {
        return new AddFriendAction(network, friendId);
    }

    @Override
    public void call(Object subscriber) {
        // Runs per subscription, so a retry issues the request again.
        SocialManagerUtils.addFriendOnSubscribe(network, friendId, (Subscriber) subscriber);
    }
}
