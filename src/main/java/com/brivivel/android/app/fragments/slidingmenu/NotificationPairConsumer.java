/*
 * RxJava Action1 callback that casts each emitted value to a raw android.util.Pair and calls
 * showNotifications on the captured NotificationCenterFragment with the captured
 * NotificationsAdapter. The adapter to fill is therefore fixed when the consumer is created.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import com.brivivel.android.app.adapters.NotificationsAdapter;

final /* synthetic */ class NotificationPairConsumer implements rx.functions.Action1 {
    private final NotificationsAdapter adapter;
    private final NotificationCenterFragment fragment;
    
    private NotificationPairConsumer(final NotificationCenterFragment fragment, final NotificationsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
    
    public static rx.functions.Action1 create(final NotificationCenterFragment notificationCenterFragment, final NotificationsAdapter notificationsAdapter) {
        return new NotificationPairConsumer(notificationCenterFragment, notificationsAdapter);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment.showNotifications(this.adapter, (Pair) o);
    }
}
