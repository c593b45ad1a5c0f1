package com.brivivel.android.app.fragments.schedule;

/**
 * A stateless singleton, so create always returns the same shared instance.
 */
final class SessionObservableFunc implements rx.c.e_2 {
	private static final SessionObservableFunc INSTANCE = new SessionObservableFunc();

	private SessionObservableFunc() {
	}

	public static rx.c.e_2 create() {
		return INSTANCE;
	}

	@Override
	public Object call(Object value) {
		return SessionFragment.collectSessions((rx.e_2) value);
	}
}
