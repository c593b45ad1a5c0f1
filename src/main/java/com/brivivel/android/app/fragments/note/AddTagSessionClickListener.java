/*
 * Session click listener for BaseSessionsAdapter that forwards the clicked Session and its int
 * argument unchanged to the fragment's onSessionClick.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.items.Session;

final class AddTagSessionClickListener implements BaseSessionsAdapter.SessionClickListener {
    private final AddTagFragment fragment;

    private AddTagSessionClickListener(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static BaseSessionsAdapter.SessionClickListener create(AddTagFragment fragment) {
        return new AddTagSessionClickListener(fragment);
    }

    @Override
    public void onSessionClicked(Session session, int i) {
        // Neither argument is checked or changed here, so a null session or any int reaches the
        // fragment as given.
        fragment.onSessionClick(session, i);
    }
}
