/*
 * An Action1 that receives a ProfileSession and forwards it to onLogoutSessionClicked. The
 * fragment is fixed at creation, while the session differs with each call, so one action can serve
 * any number of sessions.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

final class DevicesManageSessionAction implements rx.functions.Action1 {

    private final DevicesManageFragment fragment;

    private DevicesManageSessionAction(DevicesManageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(DevicesManageFragment fragment) {
        return new DevicesManageSessionAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onLogoutSessionClicked((ProfileSession) o);
    }
}
