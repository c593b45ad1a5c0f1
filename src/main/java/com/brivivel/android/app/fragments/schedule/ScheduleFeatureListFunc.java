/*
 * Rx mapping function bound to one ScheduleFeature: each emitted value is cast to a raw List and
 * passed with that feature to SchedulePagerFragment.buildPagerItems, whose result becomes the
 * output.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

import java.util.List;

final class ScheduleFeatureListFunc implements rx.functions.Func1 {
	private final ScheduleFeature feature;

	private ScheduleFeatureListFunc(ScheduleFeature feature) {
		this.feature = feature;
	}

	public static rx.functions.Func1 create(ScheduleFeature feature) {
		return new ScheduleFeatureListFunc(feature);
	}

	@Override
	public Object call(Object value) {
		return SchedulePagerFragment.buildPagerItems(feature, (List) value);
	}
}
