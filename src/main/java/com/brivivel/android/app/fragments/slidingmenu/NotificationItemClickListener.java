/*
 * Item click listener for an adapter view that pairs a NotificationCenterFragment with a
 * NotificationsAdapter. On every click it passes the adapter and all four click arguments (parent
 * view, clicked row view, position and row id) to the fragment's openNotification.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;
import android.widget.AdapterView;

import com.brivivel.android.app.adapters.NotificationsAdapter;

final /* synthetic */ class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Set at creation, so openNotification receives this adapter alongside the AdapterView the
     * click came from.
     */
    private final NotificationsAdapter adapter;
    private final NotificationCenterFragment fragment;
    
    private NotificationItemClickListener(final NotificationCenterFragment fragment, final NotificationsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }
    
    public static AdapterView.OnItemClickListener create(final NotificationCenterFragment notificationCenterFragment, final NotificationsAdapter notificationsAdapter) {
        return new NotificationItemClickListener(notificationCenterFragment, notificationsAdapter);
    }
    
    @Override
    public void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        this.fragment.openNotification(this.adapter, adapterView, view, n, n2);
    }
}
