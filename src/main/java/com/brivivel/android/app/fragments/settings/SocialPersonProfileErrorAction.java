/*
 * Rx error callback that passes each Throwable it receives to the bound social panel fragment's
 * showLinkError, with no other state captured.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class SocialPersonProfileErrorAction implements Action1<Throwable> {
    private final SocialPanelFragment f;

    private SocialPersonProfileErrorAction(SocialPanelFragment fragment) {
        f = fragment;
    }

    public static Action1 create(SocialPanelFragment fragment) {
        return new SocialPersonProfileErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        f.showLinkError(throwable);
    }
}
