package com.brivivel.android.app.providers;

import com.brivivel.android.app.persistance.PersistenceManager;

import java.util.concurrent.atomic.AtomicReference;

/**
 * OnSubscribe that runs provider.subscribeDeviceId each time a subscriber subscribes. It passes
 * the captured value, both AtomicReferences in their creation order, the PersistenceManager, and
 * the subscriber cast to rx.Subscriber. The references are captured once, so every subscription to
 * the resulting Observable shares them, and any state they hold carries over between subscriptions
 * instead of being reset.
 */
final class SocialSubscribeAction implements rx.Observable.OnSubscribe {

    private final SocialProvider provider;
    private final Object value;
    private final AtomicReference firstRef;
    private final AtomicReference secondRef;
    private final PersistenceManager manager;

    private SocialSubscribeAction(SocialProvider provider, Object value, AtomicReference firstRef, AtomicReference secondRef, PersistenceManager manager) {
        this.provider = provider;
        this.value = value;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.manager = manager;
    }

    public static rx.Observable.OnSubscribe create(SocialProvider provider, Object value, AtomicReference firstRef, AtomicReference secondRef, PersistenceManager manager) {
        return new SocialSubscribeAction(provider, value, firstRef, secondRef, manager);
    }

    @Override
    public void call(Object subscriber) {
        provider.subscribeDeviceId(value, firstRef, secondRef, manager, (rx.Subscriber) subscriber);
    }
}
