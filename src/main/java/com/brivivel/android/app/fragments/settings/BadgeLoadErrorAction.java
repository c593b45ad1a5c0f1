/*
 * Rx callback typed on Object that casts each value to Throwable and passes it to the fragment's
 * _lambda$onViewCreated$19.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class BadgeLoadErrorAction implements Action1<Object> {
    private final BadgePanelFragment f;

    private BadgeLoadErrorAction(BadgePanelFragment f) {
        this.f = f;
    }

    public static Action1 create(BadgePanelFragment fragment) {
        return new BadgeLoadErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        // A value that is not a Throwable throws ClassCastException here.
        f._lambda$onViewCreated$19((Throwable) o);
    }
}
