package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.items.Session;

/**
 * Forwards session clicks from the adapter to DayFragment.onSessionClicked, passing the session
 * and its position unchanged.
 */
final class DaySessionClickListener implements BaseSessionsAdapter.SessionClickListener {
	private final DayFragment fragment;

	private DaySessionClickListener(DayFragment fragment) {
		this.fragment = fragment;
	}

	public static BaseSessionsAdapter.SessionClickListener create(DayFragment fragment) {
		return new DaySessionClickListener(fragment);
	}

	@Override
	public void onSessionClicked(Session session, int position) {
		fragment.onSessionClicked(session, position);
	}
}
