/*
 * Single shared Action1 without state that casts each value to Throwable and passes it to
 * NotificationCenterFragment.logListenError. getInstance returns the same instance on every call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class ViewCreatedErrorConsumer implements rx.functions.Action1 {
    private static final ViewCreatedErrorConsumer instance;
    
    static {
        instance = new ViewCreatedErrorConsumer();
    }
    
    private ViewCreatedErrorConsumer() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ViewCreatedErrorConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        NotificationCenterFragment.logListenError((Throwable) o);
    }
}
