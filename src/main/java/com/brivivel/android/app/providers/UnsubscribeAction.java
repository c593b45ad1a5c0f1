/*
 * Behaves like SubscriptionUnsubscribeAction: it holds one rx.Subscription fixed at creation and
 * calls its unsubscribe each time call runs, so repeated runs target the same subscription.
 */
package com.brivivel.android.app.providers;

/**
 * Action that unsubscribes the captured subscriber when invoked.
 */
final class UnsubscribeAction implements rx.functions.Action0 {

    private final rx.Subscription subscriber;

    private UnsubscribeAction(rx.Subscription subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action0 create(rx.Subscription subscriber) {
        return new UnsubscribeAction(subscriber);
    }

    @Override
    public void call() {
        subscriber.unsubscribe();
    }
}
