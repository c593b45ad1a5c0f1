/*
 * Rx success callback that casts each emitted value to Profile and passes it to the bound
 * fragment's toastProfileUpdated; non-Profile values throw ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Action1;

final class SocialButtonProfileAction implements Action1<Object> {
    private final SocialPanelFragment f;

    private SocialButtonProfileAction(SocialPanelFragment fragment) {
        f = fragment;
    }

    public static Action1 create(SocialPanelFragment fragment) {
        return new SocialButtonProfileAction(fragment);
    }

    @Override
    public void call(Object o) {
        f.toastProfileUpdated((Profile) o);
    }
}
