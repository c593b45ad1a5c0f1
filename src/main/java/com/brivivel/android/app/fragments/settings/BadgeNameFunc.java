/*
 * Shared stateless Rx mapping function that feeds each String to the static
 * BadgePanelFragment._lambda$onViewCreated$17 and returns its result.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class BadgeNameFunc implements Func1<String, Object> {
    private static final BadgeNameFunc instance = new BadgeNameFunc();

    private BadgeNameFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(String s) {
        return BadgePanelFragment._lambda$onViewCreated$17(s);
    }
}
