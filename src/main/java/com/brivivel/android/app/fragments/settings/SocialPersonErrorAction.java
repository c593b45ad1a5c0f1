/*
 * Rx error callback that remembers a provider ordinal and, on failure, passes it with the
 * Throwable to the bound fragment's logoutOnLinkError.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class SocialPersonErrorAction implements Action1<Throwable> {
    /**
     * Fixed at creation, so each provider needs its own instance.
     */
    private final int providerOrdinal;
    private final SocialPanelFragment f;

    private SocialPersonErrorAction(SocialPanelFragment f, int providerOrdinal) {
        this.providerOrdinal = providerOrdinal;
        this.f = f;
    }

    public static Action1 create(SocialPanelFragment fragment, int providerOrdinal) {
        return new SocialPersonErrorAction(fragment, providerOrdinal);
    }

    @Override
    public void call(Throwable throwable) {
        f.logoutOnLinkError(providerOrdinal, throwable);
    }
}
