/*
 * Callback that holds one TextView and forwards each received value, cast to Integer, together
 * with that view to LeftMenuFragment._lambda$updateNotificationsMessagesCounters$44.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.widget.TextView;

final /* synthetic */ class CounterTextConsumer implements rx.c.b_2 {
    /**
     * Set at creation, so every call targets this same view.
     */
    private final TextView view;
    
    private CounterTextConsumer(final TextView view) {
        this.view = view;
    }
    
    public static rx.c.b_2 create(final TextView textView) {
        return new CounterTextConsumer(textView);
    }
    
    @Override
    public void call(final Object o) {
        LeftMenuFragment._lambda$updateNotificationsMessagesCounters$44(this.view, (Integer) o);
    }
}
