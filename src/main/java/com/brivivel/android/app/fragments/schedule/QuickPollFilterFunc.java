/*
 * Rx function that casts each value to QuickPollTimeLineItem and returns
 * SessionFragment.isOpenPoll for it; create always hands out the one shared, stateless instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

final class QuickPollFilterFunc implements rx.functions.Func1 {
	private static final QuickPollFilterFunc INSTANCE = new QuickPollFilterFunc();

	private QuickPollFilterFunc() {
	}

	public static rx.functions.Func1 create() {
		return INSTANCE;
	}

	@Override
	public Object call(Object value) {
		return SessionFragment.isOpenPoll((QuickPollTimeLineItem) value);
	}
}
