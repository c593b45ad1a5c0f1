/*
 * Rx mapping function that passes each String to the bound social panel fragment's
 * reloadAfterUnlink and emits that method's return value downstream.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class SocialButtonTokenFunc implements Func1<String, Object> {
    private final SocialPanelFragment f;

    private SocialButtonTokenFunc(SocialPanelFragment fragment) {
        this.f = fragment;
    }

    public static Func1 create(SocialPanelFragment fragment) {
        return new SocialButtonTokenFunc(fragment);
    }

    @Override
    public Object call(String s) {
        return f.reloadAfterUnlink(s);
    }
}
