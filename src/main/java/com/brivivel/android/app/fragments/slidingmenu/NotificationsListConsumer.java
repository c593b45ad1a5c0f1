/*
 * A stateless RxJava Action1 that casts the received object to a raw List and forwards it to the
 * static NotificationCenterFragment.logBriefcaseSynced.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class NotificationsListConsumer implements rx.functions.Action1 {
    private static final NotificationsListConsumer INSTANCE = new NotificationsListConsumer();

    private NotificationsListConsumer() {}

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationCenterFragment.logBriefcaseSynced((List) o);
    }
}
