package com.brivivel.android.app.fragments.schedule;

/**
 * Passes the emitted page index to onPageSelected. The value must be an Integer.
 */
final class SessionFragmentIntegerAction implements rx.c.b_2 {
	private final SessionFragment fragment;

	private SessionFragmentIntegerAction(SessionFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.c.b_2 create(SessionFragment fragment) {
		return new SessionFragmentIntegerAction(fragment);
	}

	@Override
	public void call(Object value) {
		fragment.onPageSelected((Integer) value);
	}
}
