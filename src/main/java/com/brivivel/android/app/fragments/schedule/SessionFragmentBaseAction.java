package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * Passes the emitted fragment to openFragmentModal. The value must be a BaseAppFragment.
 */
final class SessionFragmentBaseAction implements rx.functions.Action1 {
	private final SessionFragment fragment;

	private SessionFragmentBaseAction(SessionFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(SessionFragment fragment) {
		return new SessionFragmentBaseAction(fragment);
	}

	@Override
	public void call(Object value) {
		fragment.openFragmentModal((BaseAppFragment) value);
	}
}
