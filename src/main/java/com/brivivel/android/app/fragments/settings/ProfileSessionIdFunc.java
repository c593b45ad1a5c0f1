/*
 * A Func0 that defers a lookup. Each call asks the static
 * ProfileSessionsAdapter.getLatestActivityTime about the session captured at creation, so the
 * value is computed when call runs rather than when the object is made.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

final class ProfileSessionIdFunc implements rx.functions.Func0 {

    private final ProfileSession session;

    private ProfileSessionIdFunc(ProfileSession session) {
        this.session = session;
    }

    public static rx.functions.Func0 create(ProfileSession session) {
        return new ProfileSessionIdFunc(session);
    }

    @Override
    public Object call() {
        return DevicesManageFragment.ProfileSessionsAdapter.getLatestActivityTime(session);
    }
}
