/*
 * Rx completion callback that calls the bound social panel fragment's endLinkProgress when the
 * stream completes, receiving no value.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action0;

final class SocialPersonCompleteAction implements Action0 {
    private final SocialPanelFragment f;

    private SocialPersonCompleteAction(SocialPanelFragment fragment) {
        f = fragment;
    }

    public static Action0 create(SocialPanelFragment fragment) {
        return new SocialPersonCompleteAction(fragment);
    }

    @Override
    public void call() {
        f.endLinkProgress();
    }
}
