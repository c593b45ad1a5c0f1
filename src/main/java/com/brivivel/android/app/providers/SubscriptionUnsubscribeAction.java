package com.brivivel.android.app.providers;

/**
 * Action that unsubscribes the captured subscriber when run, for example on unsubscribe of the
 * outer chain.
 */
final class SubscriptionUnsubscribeAction implements rx.c.a_2 {

    private final rx.l subscriber;

    private SubscriptionUnsubscribeAction(rx.l subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.c.a_2 create(rx.l subscriber) {
        return new SubscriptionUnsubscribeAction(subscriber);
    }

    @Override
    public void a() {
        subscriber.b_();
    }
}
