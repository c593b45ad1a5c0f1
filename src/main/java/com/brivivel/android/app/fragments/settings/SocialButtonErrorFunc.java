/*
 * Shared stateless Rx function that maps each Throwable through the static
 * SocialPanelFragment.explainDisconnectError and returns its result, so one instance serves every
 * caller.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Func1;

final class SocialButtonErrorFunc implements Func1<Throwable, Object> {
    private static final SocialButtonErrorFunc instance = new SocialButtonErrorFunc();

    private SocialButtonErrorFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Throwable throwable) {
        return SocialPanelFragment.explainDisconnectError(throwable);
    }
}
