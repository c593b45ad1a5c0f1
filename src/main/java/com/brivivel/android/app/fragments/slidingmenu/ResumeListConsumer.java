/*
 * Shared Action1 with no state. Every value it gets is cast to a raw List and handed to
 * NotificationCenterFragment.logNotificationsUpdated, and getInstance returns the single instance
 * built at class initialization.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final /* synthetic */ class ResumeListConsumer implements rx.functions.Action1 {
    private static final ResumeListConsumer instance;
    
    static {
        instance = new ResumeListConsumer();
    }
    
    private ResumeListConsumer() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ResumeListConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        NotificationCenterFragment.logNotificationsUpdated((List) o);
    }
}
