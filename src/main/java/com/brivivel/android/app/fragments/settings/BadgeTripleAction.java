/*
 * Rx callback bound to one fragment and one BadgeHolder that casts each emitted value to Triple
 * and passes it, with the holder, to _lambda$onViewCreated$9.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.utils.Triple;

import rx.functions.Action1;

final class BadgeTripleAction implements Action1<Object> {
    private final BadgePanelFragment f;
    private final BadgePanelFragment.BadgeHolder holder;

    private BadgeTripleAction(BadgePanelFragment fragment, BadgePanelFragment.BadgeHolder holder) {
        this.f = fragment;
        this.holder = holder;
    }

    public static Action1 create(BadgePanelFragment fragment, BadgePanelFragment.BadgeHolder holder) {
        return new BadgeTripleAction(fragment, holder);
    }

    @Override
    public void call(Object o) {
        // A value that is not a Triple throws ClassCastException here.
        f._lambda$onViewCreated$9(holder, (Triple) o);
    }
}
