/*
 * Action1 that stores a SchedulePagerFragment, a page change listener and a Bundle. For each
 * android.util.Pair it receives, it calls fragment.showDays(listener, state, pair). The listener
 * and Bundle are fixed when the action is built, so every call reuses the same two objects.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Pair;

final class SchedulePagerPageChangeAction implements rx.functions.Action1 {

    private final SchedulePagerFragment fragment;
    private final ViewPager.SimpleOnPageChangeListener listener;
    /**
     * Stored exactly as passed, with no check, so a null Bundle given to create reaches showDays
     * as null.
     */
    private final Bundle state;

    private SchedulePagerPageChangeAction(SchedulePagerFragment fragment, ViewPager.SimpleOnPageChangeListener listener, Bundle state) {
        this.fragment = fragment;
        this.listener = listener;
        this.state = state;
    }

    public static rx.functions.Action1 create(SchedulePagerFragment fragment, ViewPager.SimpleOnPageChangeListener listener, Bundle state) {
        return new SchedulePagerPageChangeAction(fragment, listener, state);
    }

    @Override
    public void call(Object pair) {
        fragment.showDays(listener, state, (Pair) pair);
    }
}
