/*
 * Shared stateless Rx mapping function that passes each String to the static
 * BadgePanelFragment._lambda$onViewCreated$14 and returns its result unchanged.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class BadgeStringFunc implements Func1<String, Object> {
    private static final BadgeStringFunc instance = new BadgeStringFunc();

    private BadgeStringFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(String s) {
        return BadgePanelFragment._lambda$onViewCreated$14(s);
    }
}
