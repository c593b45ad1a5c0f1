package com.brivivel.android.app.fragments.schedule;

/**
 * Passes the emitted color to setHeaderBackground. The value must be an Integer.
 */
final class SessionFragmentIntegerAction implements rx.functions.Action1 {
	private final SessionFragment fragment;

	private SessionFragmentIntegerAction(SessionFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(SessionFragment fragment) {
		return new SessionFragmentIntegerAction(fragment);
	}

	@Override
	public void call(Object value) {
		fragment.setHeaderBackground((Integer) value);
	}
}
