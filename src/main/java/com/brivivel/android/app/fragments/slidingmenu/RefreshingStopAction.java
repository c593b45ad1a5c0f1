/*
 * Wraps one refresh layout in an Action0 that, when called, passes it to
 * NotificationCenterFragment.stopRefreshing.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

final /* synthetic */ class RefreshingStopAction implements rx.functions.Action0 {
    private final NotifyingSwipeRefreshLayout layout;
    
    private RefreshingStopAction(final NotifyingSwipeRefreshLayout layout) {
        this.layout = layout;
    }
    
    /**
     * Each call creates a new action bound to the given layout; nothing is cached.
     */
    public static rx.functions.Action0 create(final NotifyingSwipeRefreshLayout notifyingSwipeRefreshLayout) {
        return new RefreshingStopAction(notifyingSwipeRefreshLayout);
    }
    
    @Override
    public void call() {
        NotificationCenterFragment.stopRefreshing(this.layout);
    }
}
