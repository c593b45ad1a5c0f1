/*
 * Shared stateless Rx mapping function that forwards each rx.e_2 value to the static
 * BadgePanelFragment._lambda$onViewCreated$13 and returns its result.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class BadgeSubscriptionFunc implements Func1<rx.e_2, Object> {
    private static final BadgeSubscriptionFunc instance = new BadgeSubscriptionFunc();

    private BadgeSubscriptionFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(rx.e_2 e) {
        return BadgePanelFragment._lambda$onViewCreated$13(e);
    }
}
