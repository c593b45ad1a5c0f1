/*
 * Click listener that ties a NotificationsAdapter to one Notification; a tap calls
 * clearEventNotification with that notification and the tapped view. The notification is fixed at
 * creation, so a recycled row needs a new listener to act on its current item.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.model.notifications.Notification;

final class NotificationClickListener implements View.OnClickListener {

    private final NotificationsAdapter adapter;
    private final Notification notification;

    private NotificationClickListener(final NotificationsAdapter adapter,
                                      final Notification notification) {
        this.adapter = adapter;
        this.notification = notification;
    }

    public static View.OnClickListener create(final NotificationsAdapter adapter,
                                              final Notification notification) {
        return new NotificationClickListener(adapter, notification);
    }

    @Override
    public void onClick(final View v) {
        adapter.clearEventNotification(notification, v);
    }
}
