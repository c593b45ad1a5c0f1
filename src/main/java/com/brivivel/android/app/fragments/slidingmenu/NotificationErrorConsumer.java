/*
 * A stateless RxJava Action1 that casts the received object to Throwable and passes it to the
 * static NotificationCenterFragment.logReadSaveError, with one shared instance reused for every
 * call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class NotificationErrorConsumer implements rx.functions.Action1 {
    private static final NotificationErrorConsumer INSTANCE = new NotificationErrorConsumer();

    private NotificationErrorConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logReadSaveError((Throwable) o);
    }
}
