/*
 * Action0 that calls unsubscribe on the captured Subscription when run. The Subscription is fixed
 * at creation, so every call acts on that same subscription.
 */
package com.brivivel.android.app.providers;

final class SubscriptionUnsubscribeAction implements rx.functions.Action0 {

    private final rx.Subscription subscriber;

    private SubscriptionUnsubscribeAction(rx.Subscription subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action0 create(rx.Subscription subscriber) {
        return new SubscriptionUnsubscribeAction(subscriber);
    }

    @Override
    public void call() {
        subscriber.unsubscribe();
    }
}
