/*
 * Rx mapping function that passes each String to the bound social panel fragment's reloadAfterLink
 * and emits whatever that method returns.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class SocialPersonNameFunc implements Func1<String, Object> {
    private final SocialPanelFragment f;

    private SocialPersonNameFunc(SocialPanelFragment fragment) {
        f = fragment;
    }

    public static Func1 create(SocialPanelFragment fragment) {
        return new SocialPersonNameFunc(fragment);
    }

    @Override
    public Object call(String s) {
        return f.reloadAfterLink(s);
    }
}
