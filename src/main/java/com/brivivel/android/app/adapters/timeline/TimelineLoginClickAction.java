/*
 * Action1 that casts the emitted value to BaseAppFragment and hands it to the holder's
 * switchToFragment.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.functions.Action1;

final class TimelineLoginClickAction implements Action1 {

    private final TimelineLoginViewHolder holder;

    private TimelineLoginClickAction(TimelineLoginViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(TimelineLoginViewHolder holder) {
        return new TimelineLoginClickAction(holder);
    }

    @Override
    public void call(Object o) {
        // Any BaseAppFragment subclass passes the cast; other types throw ClassCastException.
        holder.switchToFragment((BaseAppFragment) o);
    }
}
