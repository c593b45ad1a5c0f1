/*
 * Forwards each value emitted to this untyped Action1 to the fragment's onScrollDirectionChanged
 * after casting it to ScrollableContainer.Direction, so an emitted value of any other type throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

final class ScrollDirectionAction implements rx.functions.Action1 {
    private final SchedulePagerFragment fragment;

    private ScrollDirectionAction(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 of(SchedulePagerFragment fragment) {
        return new ScrollDirectionAction(fragment);
    }

    @Override
    public void call(Object direction) {
        fragment.onScrollDirectionChanged((ScrollableContainer.Direction) direction);
    }
}
