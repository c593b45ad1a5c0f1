/*
 * Serves as the single shared Action1 that passes a refresh error to
 * NotificationCenterFragment.logRefreshError.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class RefreshErrorConsumer implements rx.functions.Action1 {
    private static final RefreshErrorConsumer instance;
    
    static {
        instance = new RefreshErrorConsumer();
    }
    
    private RefreshErrorConsumer() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return RefreshErrorConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        // A non-Throwable value fails this cast with ClassCastException.
        NotificationCenterFragment.logRefreshError((Throwable) o);
    }
}
