/*
 * Zero-argument Rx function that returns SchedulePagerFragment.fetchScheduleDays for the
 * ScheduleFeature captured at creation each time it is called; every create call makes a new
 * instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;

final class ScheduleFeatureSupplier implements rx.functions.Func0 {
	private final ScheduleFeature feature;

	private ScheduleFeatureSupplier(ScheduleFeature feature) {
		this.feature = feature;
	}

	public static rx.functions.Func0 create(ScheduleFeature feature) {
		return new ScheduleFeatureSupplier(feature);
	}

	@Override
	public Object call() {
		return SchedulePagerFragment.fetchScheduleDays(feature);
	}
}
