/*
 * A stateless RxJava Action1 that casts each received object to Throwable and passes it to the
 * static NotificationCenterFragment.logSyncError.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class NotificationsThrowableConsumer implements rx.functions.Action1 {
    private static final NotificationsThrowableConsumer INSTANCE = new NotificationsThrowableConsumer();

    private NotificationsThrowableConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logSyncError((Throwable) o);
    }
}
