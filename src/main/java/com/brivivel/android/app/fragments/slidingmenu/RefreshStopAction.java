package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

/**
 * Adapts a no-argument rx action to a static fragment method; holds the swipe layout so the
 * callback can act on that exact instance.
 */
final /* synthetic */ class RefreshStopAction implements rx.c.a_2 {
    private final NotifyingSwipeRefreshLayout layout;
    
    private RefreshStopAction(final NotifyingSwipeRefreshLayout layout) {
        this.layout = layout;
    }
    
    public static rx.c.a_2 create(final NotifyingSwipeRefreshLayout notifyingSwipeRefreshLayout) {
        return new RefreshStopAction(notifyingSwipeRefreshLayout);
    }
    
    @Override
    public void a() {
        NotificationCenterFragment._lambda$null$3(this.layout);
    }
}
