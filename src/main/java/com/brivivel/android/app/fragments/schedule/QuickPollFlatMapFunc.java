/*
 * Casts each value to QuickPollTimeLineItem and returns whatever SessionFragment.pollToObservable
 * builds for it; create always hands out the same stateless instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

final class QuickPollFlatMapFunc implements rx.c.e_2 {
	private static final QuickPollFlatMapFunc INSTANCE = new QuickPollFlatMapFunc();

	private QuickPollFlatMapFunc() {
	}

	public static rx.c.e_2 create() {
		return INSTANCE;
	}

	@Override
	public Object call(Object value) {
		return SessionFragment.pollToObservable((QuickPollTimeLineItem) value);
	}
}
