package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Shared instance; errors go only to the static onNotificationsError.
 */
final class NotificationsThrowableConsumer implements rx.c.b_2 {
    private static final NotificationsThrowableConsumer INSTANCE = new NotificationsThrowableConsumer();

    private NotificationsThrowableConsumer() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.onNotificationsError((Throwable) o);
    }
}
