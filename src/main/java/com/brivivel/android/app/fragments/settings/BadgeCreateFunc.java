/*
 * Shared stateless Rx mapping function that converts each Badge through the static
 * BadgePanelFragment._lambda$onCreate$1; getInstance always returns the one instance made at class
 * load.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

final class BadgeCreateFunc implements Func1<Badge, Object> {
    private static final BadgeCreateFunc instance = new BadgeCreateFunc();

    private BadgeCreateFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Badge badge) {
        return BadgePanelFragment._lambda$onCreate$1(badge);
    }
}
