package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * Screen that hosts a social content adapter: gives the adapter its activity and lets holders with
 * horizontal pagers switch pull-to-refresh off while they are swiped.
 */
public interface SocialAdapterContainer {

    BaseAppActivity getBaseActivity();

    /**
     * Called with true while a pager is swiped and false afterwards, so the refresh gesture cannot
     * take over the swipe.
     */
    void disableSwipeToRefresh(boolean disable);
}
