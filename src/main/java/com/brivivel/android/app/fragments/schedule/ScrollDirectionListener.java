/*
 * Turns ScrollableContainer scroll callbacks into an Rx stream. Every Direction reported to
 * onScroll is pushed with onNext into the PublishSubject given at creation, so only subscribers
 * present at that moment receive it.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

final class ScrollDirectionListener implements ScrollableContainer.ScrollListener {

    private final rx.subjects.PublishSubject subject;

    private ScrollDirectionListener(rx.subjects.PublishSubject subject) {
        this.subject = subject;
    }

    public static ScrollableContainer.ScrollListener create(rx.subjects.PublishSubject subject) {
        return new ScrollDirectionListener(subject);
    }

    @Override
    public void onScroll(ScrollableContainer.Direction direction) {
        subject.onNext(direction);
    }
}
