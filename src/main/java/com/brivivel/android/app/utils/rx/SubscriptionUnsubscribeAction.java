package com.brivivel.android.app.utils.rx;

/**
 * Unsubscribe action that forwards to b() on the wrapped e.e_2.
 */
final class SubscriptionUnsubscribeAction implements rx.c.a_2 {

    private final e.e_2 subscription;

    private SubscriptionUnsubscribeAction(e.e_2 subscription) {
        this.subscription = subscription;
    }

    public static rx.c.a_2 create(e.e_2 subscription) {
        return new SubscriptionUnsubscribeAction(subscription);
    }

    @Override public void a() {
        subscription.b();
    }
}
