package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Function that pairs a schedule briefcase with the config and combiner captured when the outer
 * stage config arrived.
 */
final class ReminderBriefcaseCombineFunc implements rx.c.e_2 {

    private final rx.c.f_2 combiner;
    private final AppStageConfig config;

    private ReminderBriefcaseCombineFunc(rx.c.f_2 combiner, AppStageConfig config) {
        this.combiner = combiner;
        this.config = config;
    }

    public static rx.c.e_2 create(rx.c.f_2 combiner, AppStageConfig config) {
        return new ReminderBriefcaseCombineFunc(combiner, config);
    }

    @Override
    public Object call(Object briefcase) {
        return ReminderHelper._lambda$null$3(combiner, config, (ScheduleBriefcase) briefcase);
    }
}
