/*
 * Func1 that passes each AppStageConfig to the held SchedulePagerFragment's loadScheduleDays and
 * returns the result. Every configuration that arrives therefore starts one load of days in that
 * fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

final class SchedulePagerConfigFunc implements rx.functions.Func1 {

    private final SchedulePagerFragment fragment;

    private SchedulePagerConfigFunc(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(SchedulePagerFragment fragment) {
        return new SchedulePagerConfigFunc(fragment);
    }

    @Override
    public Object call(Object config) {
        return fragment.loadScheduleDays((AppStageConfig) config);
    }
}
