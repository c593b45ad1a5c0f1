/*
 * Rx callback typed on Object that casts each value to Throwable and hands it to the fragment's
 * showUnlinkError; any other type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

import rx.functions.Action1;

final class SocialButtonErrorAction implements Action1<Object> {
    private final SocialPanelFragment f;

    private SocialButtonErrorAction(SocialPanelFragment fragment) {
        f = fragment;
    }

    public static Action1 create(SocialPanelFragment fragment) {
        return new SocialButtonErrorAction(fragment);
    }

    @Override
    public void call(Object o) {
        f.showUnlinkError((Throwable) o);
    }
}
