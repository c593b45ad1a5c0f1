package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.d_2;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred friendship check for the captured id; nothing runs until subscription.
 */
final class CheckFriendAction implements Observable.OnSubscribe {
    private final d_2 network;
    private final String friendId;

    private CheckFriendAction(d_2 network, String friendId) {
        this.network = network;
        this.friendId = friendId;
    }

    public static Observable.OnSubscribe create(d_2 network, String friendId) {
        return new CheckFriendAction(network, friendId);
    }

    @Override
    public void call(Object subscriber) {
        // Runs per subscription, so every subscriber gets its own check.
        SocialManagerUtils.checkFriendOnSubscribe(network, friendId, (Subscriber) subscriber);
    }
}
