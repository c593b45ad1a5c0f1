/*
 * Rx completion callback that, once the stream finishes, calls the bound badge panel fragment's
 * _lambda$onViewCreated$20 with no arguments.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action0;

final class BadgeCompleteAction implements Action0 {
    private final BadgePanelFragment f;

    private BadgeCompleteAction(BadgePanelFragment f) {
        this.f = f;
    }

    public static Action0 create(BadgePanelFragment fragment) {
        return new BadgeCompleteAction(fragment);
    }

    @Override
    public void call() {
        f._lambda$onViewCreated$20();
    }
}
