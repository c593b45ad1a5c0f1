/*
 * Links a SwipeRefreshLayout pull-to-refresh gesture to refreshProfile on the
 * DevicesManageFragment captured at creation.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v4.widget.SwipeRefreshLayout;

final class DevicesManageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final DevicesManageFragment fragment;

    private DevicesManageRefreshListener(DevicesManageFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(DevicesManageFragment fragment) {
        return new DevicesManageRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // The gesture carries no data, so everything the refresh uses must come from the held
        // fragment.
        fragment.refreshProfile();
    }
}
