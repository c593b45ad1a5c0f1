/*
 * Lets an OkHttp request be aborted when an rx subscriber unsubscribes; create captures a single
 * Call and the action holds nothing else.
 */
package com.brivivel.android.app.utils.rx;

/**
 * Unsubscribe action that forwards to cancel() on the wrapped okhttp3.Call.
 */
final class SubscriptionUnsubscribeAction implements rx.functions.Action0 {

    /**
     * Despite its name, this field holds an okhttp3.Call, not an rx Subscription.
     */
    private final okhttp3.Call subscription;

    private SubscriptionUnsubscribeAction(okhttp3.Call subscription) {
        this.subscription = subscription;
    }

    public static rx.functions.Action0 create(okhttp3.Call subscription) {
        return new SubscriptionUnsubscribeAction(subscription);
    }

    @Override public void call() {
        subscription.cancel();
    }
}
