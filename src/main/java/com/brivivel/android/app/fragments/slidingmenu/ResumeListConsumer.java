package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

/**
 * Single shared consumer for list results after resume; it holds no state, so reuse across
 * subscriptions is harmless.
 */
final /* synthetic */ class ResumeListConsumer implements rx.c.b_2 {
    private static final ResumeListConsumer instance;
    
    static {
        instance = new ResumeListConsumer();
    }
    
    private ResumeListConsumer() {
    }
    
    public static rx.c.b_2 getInstance() {
        return ResumeListConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        NotificationCenterFragment._lambda$onResume$8((List) o);
    }
}
