/*
 * Implements rx.c.b_2 by forwarding each emitted String[] to the fragment's
 * _lambda$checkIntoEvent$13, together with a boolean fixed at creation.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardCheckInAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;
    /**
     * Set once in the constructor, so two different values need two instances.
     */
    private final boolean flag;

    private EventCardCheckInAction(EventCardFragment eventCardFragment, boolean flag) {
        this.fragment = eventCardFragment;
        this.flag = flag;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment, boolean flag) {
        return new EventCardCheckInAction(eventCardFragment, flag);
    }

    @Override
    public void call(java.lang.Object value) {
        // The value must be a String array, or the cast throws.
        this.fragment._lambda$checkIntoEvent$13(this.flag, (String[]) value);
    }
}
