/*
 * Holds a Map by reference and, for each value received, casts it to NotificationClearBriefcase
 * and passes it together with that same map to NotificationsAdapter._lambda$swap$0; the map is
 * shared, not copied.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;

import java.util.Map;

final class NotificationSwapAction implements rx.c.b_2 {

    private final Map map;

    private NotificationSwapAction(final Map map) {
        this.map = map;
    }

    public static rx.c.b_2 create(final Map map) {
        return new NotificationSwapAction(map);
    }

    @Override
    public void call(final Object notificationClearBriefcase) {
        NotificationsAdapter._lambda$swap$0(map, (NotificationClearBriefcase) notificationClearBriefcase);
    }
}
