/*
 * Func0 holding one Badge; each call returns NotificationsAdapter.getBadgeIcon for it, so the icon
 * is looked up only when the caller asks.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.profile.Badge;

final class NotificationBadgeSupplier implements rx.functions.Func0 {

    private final Badge badge;

    private NotificationBadgeSupplier(final Badge badge) {
        this.badge = badge;
    }

    public static rx.functions.Func0 create(final Badge badge) {
        return new NotificationBadgeSupplier(badge);
    }

    @Override
    public Object call() {
        return NotificationsAdapter.getBadgeIcon(badge);
    }
}
