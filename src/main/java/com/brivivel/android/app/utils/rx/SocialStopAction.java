package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.SocialNetwork;

import rx.functions.Action0;

/**
 * Action0 wrapper that calls cancelPostPhotoRequest on the captured network each time it runs.
 */
final class SocialStopAction implements Action0 {
    private final SocialNetwork network;

    private SocialStopAction(SocialNetwork network) {
        this.network = network;
    }

    public static Action0 create(SocialNetwork network) {
        return new SocialStopAction(network);
    }

    @Override
    public void call() {
        // Runs on every invocation; nothing here stops repeated calls.
        network.cancelPostPhotoRequest();
    }
}
