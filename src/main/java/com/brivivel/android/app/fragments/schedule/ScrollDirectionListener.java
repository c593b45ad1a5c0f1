package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

/**
 * Pushes each scroll direction into the given subject.
 */
final class ScrollDirectionListener implements ScrollableContainer.ScrollListener {

    private final rx.h.c_2 subject;

    private ScrollDirectionListener(rx.h.c_2 subject) {
        this.subject = subject;
    }

    public static ScrollableContainer.ScrollListener create(rx.h.c_2 subject) {
        return new ScrollDirectionListener(subject);
    }

    @Override
    public void onScroll(ScrollableContainer.Direction direction) {
        // Every scroll event is forwarded, including repeats of the same direction.
        subject.a(direction);
    }
}
