/*
 * Serves as the single shared Action1 that hands each refresh result to
 * NotificationCenterFragment.ignoreRefreshResult.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final /* synthetic */ class RefreshResultConsumer implements rx.functions.Action1 {
    private static final RefreshResultConsumer instance;
    
    static {
        instance = new RefreshResultConsumer();
    }
    
    private RefreshResultConsumer() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return RefreshResultConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        // Values that are not a List fail this cast with ClassCastException.
        NotificationCenterFragment.ignoreRefreshResult((List) o);
    }
}
