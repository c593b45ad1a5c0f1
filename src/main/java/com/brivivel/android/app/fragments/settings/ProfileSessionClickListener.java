/*
 * A click listener bound to one adapter and one ProfileSession. Each click calls onLogoutClicked
 * on the adapter with that session and the clicked view.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import com.brivivel.android.app.model.profile.ProfileSession;

final class ProfileSessionClickListener implements View.OnClickListener {

    private final DevicesManageFragment.ProfileSessionsAdapter adapter;
    /**
     * Final and fixed at creation, so clicks always act on this session. A row view reused for
     * another session needs a new listener, or its clicks keep targeting the old one.
     */
    private final ProfileSession session;

    private ProfileSessionClickListener(DevicesManageFragment.ProfileSessionsAdapter adapter,
                                        ProfileSession session) {
        this.adapter = adapter;
        this.session = session;
    }

    public static View.OnClickListener create(DevicesManageFragment.ProfileSessionsAdapter adapter, ProfileSession session) {
        return new ProfileSessionClickListener(adapter, session);
    }

    @Override
    public void onClick(View v) {
        adapter.onLogoutClicked(session, v);
    }
}
