package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

/**
 * Stateless, so one shared instance serves every subscription; the cast to List fails if the
 * stream emits anything else.
 */
final /* synthetic */ class NotificationListConsumer implements rx.c.b_2 {
    private static final NotificationListConsumer instance;
    
    static {
        instance = new NotificationListConsumer();
    }
    
    private NotificationListConsumer() {
    }
    
    public static rx.c.b_2 getInstance() {
        return NotificationListConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        NotificationCenterFragment._lambda$null$4((List) o);
    }
}
