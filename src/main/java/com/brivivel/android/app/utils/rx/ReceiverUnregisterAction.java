/*
 * Rx unsubscribe hook for a local broadcast receiver. create captures a support-library
 * LocalBroadcastManager and a BroadcastReceiver, and each call hands both to
 * RxUtils.unregisterReceiver. The receiver is therefore unregistered from exactly the manager
 * captured here.
 */
package com.brivivel.android.app.utils.rx;

import android.content.BroadcastReceiver;

final class ReceiverUnregisterAction implements rx.functions.Action0 {

    private final android.support.v4.content.LocalBroadcastManager manager;
    private final BroadcastReceiver receiver;

    private ReceiverUnregisterAction(android.support.v4.content.LocalBroadcastManager manager,
                                     BroadcastReceiver receiver) {

        this.manager = manager;
        this.receiver = receiver;
    }

    public static rx.functions.Action0 create(
            android.support.v4.content.LocalBroadcastManager manager,
            BroadcastReceiver receiver) {

        return new ReceiverUnregisterAction(manager, receiver);
    }

    @Override public void call() {
        RxUtils.unregisterReceiver(manager, receiver);
    }
}
