package com.brivivel.android.app.utils.rx;

import com.androidsocialnetworks.lib.d_2;

import rx.functions.Action0;

/**
 * Action0 wrapper that calls g on the captured network each time it runs.
 */
final class SocialSyncAction implements Action0 {
    private final d_2 network;

    private SocialSyncAction(d_2 network) {
        this.network = network;
    }

    public static Action0 create(d_2 network) {
        return new SocialSyncAction(network);
    }

    @Override
    public void call() {
        // Runs on every invocation; nothing here stops repeated calls.
        network.g();
    }
}
