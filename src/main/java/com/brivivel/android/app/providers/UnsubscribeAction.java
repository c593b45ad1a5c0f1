package com.brivivel.android.app.providers;

/**
 * Action that runs the engine's unsubscribe cleanup for the captured subscriber when invoked.
 */
final class UnsubscribeAction implements rx.c.a_2 {

    private final rx.l subscriber;

    private UnsubscribeAction(rx.l subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.c.a_2 create(rx.l subscriber) {
        return new UnsubscribeAction(subscriber);
    }

    @Override
    public void a() {
        ReactivePersistenceEngine._lambda$update$9(subscriber);
    }
}
