package com.brivivel.android.app.utils.rx;

import android.content.BroadcastReceiver;

/**
 * Unsubscribe action that removes the captured receiver from the given manager.
 */
final class ReceiverUnregisterAction implements rx.c.a_2 {

    private final android.support.v4.b.k manager;
    private final BroadcastReceiver receiver;

    private ReceiverUnregisterAction(android.support.v4.b.k manager,
                                     BroadcastReceiver receiver) {

        this.manager = manager;
        this.receiver = receiver;
    }

    public static rx.c.a_2 create(
            android.support.v4.b.k manager,
            BroadcastReceiver receiver) {

        return new ReceiverUnregisterAction(manager, receiver);
    }

    @Override public void a() {
        // Pass the exact receiver instance that was registered.
        RxUtils.unregisterReceiver(manager, receiver);
    }
}
