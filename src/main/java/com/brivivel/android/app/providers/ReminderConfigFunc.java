package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Function that, for each stage config, combines the captured observable with the captured
 * combiner through the reminder helper.
 */
final class ReminderConfigFunc implements rx.c.e_2 {

    private final rx.e_2 observable;
    private final rx.c.f_2 combiner;

    private ReminderConfigFunc(rx.e_2 observable, rx.c.f_2 combiner) {
        this.observable = observable;
        this.combiner = combiner;
    }

    public static rx.c.e_2 create(rx.e_2 observable, rx.c.f_2 combiner) {
        return new ReminderConfigFunc(observable, combiner);
    }

    @Override
    public Object call(Object appStageConfig) {
        return ReminderHelper._lambda$updateReminderNotifications$4(observable, combiner, (AppStageConfig) appStageConfig);
    }
}
