/*
 * Rx error callback bound to one fragment and one BadgeHolder, so a failure is routed to
 * _lambda$onViewCreated$11 along with the holder it concerns.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class BadgeErrorAction implements Action1<Throwable> {
    private final BadgePanelFragment f;
    /**
     * Captured at creation; different holders need separate instances.
     */
    private final BadgePanelFragment.BadgeHolder holder;

    private BadgeErrorAction(BadgePanelFragment fragment, BadgePanelFragment.BadgeHolder holder) {
        this.f = fragment;
        this.holder = holder;
    }

    public static Action1 create(BadgePanelFragment fragment, BadgePanelFragment.BadgeHolder holder) {
        return new BadgeErrorAction(fragment, holder);
    }

    @Override
    public void call(Throwable throwable) {
        f._lambda$onViewCreated$11(holder, throwable);
    }
}
