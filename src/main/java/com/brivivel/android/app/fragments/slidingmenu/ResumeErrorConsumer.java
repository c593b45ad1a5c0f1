/*
 * Shared stateless RxJava Action1 that casts each value to Throwable and passes it to
 * NotificationCenterFragment.logUpdateError. getInstance always returns the one instance created
 * at class load.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class ResumeErrorConsumer implements rx.functions.Action1 {
    private static final ResumeErrorConsumer instance;
    
    static {
        instance = new ResumeErrorConsumer();
    }
    
    private ResumeErrorConsumer() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return ResumeErrorConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        NotificationCenterFragment.logUpdateError((Throwable) o);
    }
}
