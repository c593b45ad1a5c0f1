/*
 * Func1 that binds a Func2 combiner and an AppStageConfig, then returns
 * ReminderHelper.pairSessionWithBriefcase with both for each ScheduleBriefcase passed to call. The
 * combiner and config stay the same for every briefcase, and an item that is not a
 * ScheduleBriefcase fails the cast.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;

final class ReminderBriefcaseCombineFunc implements rx.functions.Func1 {

    private final rx.functions.Func2 combiner;
    private final AppStageConfig config;

    private ReminderBriefcaseCombineFunc(rx.functions.Func2 combiner, AppStageConfig config) {
        this.combiner = combiner;
        this.config = config;
    }

    public static rx.functions.Func1 create(rx.functions.Func2 combiner, AppStageConfig config) {
        return new ReminderBriefcaseCombineFunc(combiner, config);
    }

    @Override
    public Object call(Object briefcase) {
        return ReminderHelper.pairSessionWithBriefcase(combiner, config, (ScheduleBriefcase) briefcase);
    }
}
