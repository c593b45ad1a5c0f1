/*
 * Refresh listener for a NotifyingSwipeRefreshLayout. When a refresh is triggered, it calls
 * refreshNotifications on the captured NotificationCenterFragment and hands over the layout
 * instance captured at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;

final /* synthetic */ class NotificationRefreshListener implements NotifyingSwipeRefreshLayout.OnRefreshListener {
    private final NotificationCenterFragment fragment;
    /**
     * onRefresh takes no arguments, so this field is the only way the fragment learns which layout
     * to use.
     */
    private final NotifyingSwipeRefreshLayout layout;
    
    private NotificationRefreshListener(final NotificationCenterFragment fragment, final NotifyingSwipeRefreshLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
    }
    
    public static NotifyingSwipeRefreshLayout.OnRefreshListener create(final NotificationCenterFragment notificationCenterFragment, final NotifyingSwipeRefreshLayout notifyingSwipeRefreshLayout) {
        return new NotificationRefreshListener(notificationCenterFragment, notifyingSwipeRefreshLayout);
    }
    
    @Override
    public void onRefresh() {
        this.fragment.refreshNotifications(this.layout);
    }
}
