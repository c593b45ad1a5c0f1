/*
 * Binds an Observable and a Func2 combiner. When an AppStageConfig arrives, call hands all three
 * to ReminderHelper.combineWithConfig and returns its result, so the config is the only value that
 * changes per call.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

final class ReminderConfigFunc implements rx.functions.Func1 {

    private final rx.Observable observable;
    private final rx.functions.Func2 combiner;

    private ReminderConfigFunc(rx.Observable observable, rx.functions.Func2 combiner) {
        this.observable = observable;
        this.combiner = combiner;
    }

    public static rx.functions.Func1 create(rx.Observable observable, rx.functions.Func2 combiner) {
        return new ReminderConfigFunc(observable, combiner);
    }

    @Override
    public Object call(Object appStageConfig) {
        return ReminderHelper.combineWithConfig(observable, combiner, (AppStageConfig) appStageConfig);
    }
}
