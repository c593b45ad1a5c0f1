/*
 * Stateless callback that casts each value it receives to Throwable and hands it to
 * LeftMenuFragment._lambda$updateNotificationsMessagesCounters$45. getInstance returns one shared
 * instance to every caller.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class CounterErrorConsumer implements rx.c.b_2 {
    private static final CounterErrorConsumer instance;
    
    static {
        instance = new CounterErrorConsumer();
    }
    
    private CounterErrorConsumer() {
    }
    
    public static rx.c.b_2 getInstance() {
        return CounterErrorConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        LeftMenuFragment._lambda$updateNotificationsMessagesCounters$45((Throwable) o);
    }
}
