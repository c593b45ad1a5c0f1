package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * Passes the emitted fragment to onBaseFragmentReady. The value must be a BaseAppFragment.
 */
final class SessionFragmentBaseAction implements rx.c.b_2 {
	private final SessionFragment fragment;

	private SessionFragmentBaseAction(SessionFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.c.b_2 create(SessionFragment fragment) {
		return new SessionFragmentBaseAction(fragment);
	}

	@Override
	public void call(Object value) {
		fragment.onBaseFragmentReady((BaseAppFragment) value);
	}
}
