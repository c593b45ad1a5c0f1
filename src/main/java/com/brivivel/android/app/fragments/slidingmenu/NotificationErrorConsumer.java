package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Shared instance; read errors go to the static onReadError.
 */
final class NotificationErrorConsumer implements rx.c.b_2 {
    private static final NotificationErrorConsumer INSTANCE = new NotificationErrorConsumer();

    private NotificationErrorConsumer() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.onReadError((Throwable) o);
    }
}
