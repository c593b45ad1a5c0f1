/*
 * Rx completion callback that calls the bound social panel fragment's endUnlinkProgress when the
 * stream finishes, receiving no value.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action0;

final class SocialButtonCompleteAction implements Action0 {
    private final SocialPanelFragment f;

    private SocialButtonCompleteAction(SocialPanelFragment fragment) {
        f = fragment;
    }

    public static Action0 create(SocialPanelFragment fragment) {
        return new SocialButtonCompleteAction(fragment);
    }

    @Override
    public void call() {
        f.endUnlinkProgress();
    }
}
