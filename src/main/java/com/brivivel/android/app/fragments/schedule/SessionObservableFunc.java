/*
 * Casts each emitted value to rx.Observable and returns SessionFragment.summarizePolls of it;
 * create always returns the one shared, stateless instance.
 */
package com.brivivel.android.app.fragments.schedule;

final class SessionObservableFunc implements rx.functions.Func1 {
	private static final SessionObservableFunc INSTANCE = new SessionObservableFunc();

	private SessionObservableFunc() {
	}

	public static rx.functions.Func1 create() {
		return INSTANCE;
	}

	@Override
	public Object call(Object value) {
		return SessionFragment.summarizePolls((rx.Observable) value);
	}
}
