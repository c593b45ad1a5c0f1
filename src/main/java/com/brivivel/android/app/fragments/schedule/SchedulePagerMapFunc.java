/*
 * Rx mapping function that casts each emitted value to a raw Map and returns the bound
 * SchedulePagerFragment's toDayPages result; a value that is not a Map fails the cast.
 */
package com.brivivel.android.app.fragments.schedule;

import java.util.Map;

final class SchedulePagerMapFunc implements rx.functions.Func1 {
	private final SchedulePagerFragment fragment;

	private SchedulePagerMapFunc(SchedulePagerFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Func1 create(SchedulePagerFragment fragment) {
		return new SchedulePagerMapFunc(fragment);
	}

	@Override
	public Object call(Object value) {
		return fragment.toDayPages((Map) value);
	}
}
