package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Stateless error handler shared as a single instance; any emitted object must be a Throwable or
 * the cast throws.
 */
final /* synthetic */ class NotificationErrorConsumer2 implements rx.c.b_2 {
    private static final NotificationErrorConsumer2 instance;
    
    static {
        instance = new NotificationErrorConsumer2();
    }
    
    private NotificationErrorConsumer2() {
    }
    
    public static rx.c.b_2 getInstance() {
        return NotificationErrorConsumer2.instance;
    }
    
    @Override
    public void call(final Object o) {
        NotificationCenterFragment._lambda$null$5((Throwable) o);
    }
}
