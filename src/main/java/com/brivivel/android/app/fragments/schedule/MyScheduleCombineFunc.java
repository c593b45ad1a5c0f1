/*
 * Two-argument function that carries a feature id. Method a casts its first argument to Set and
 * its second to AppStageConfig, then returns MyScheduleFragment._lambda$onViewCreated$6(featureId,
 * ids, config). The arguments must come in that order, or the casts fail.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

import java.util.Set;

final class MyScheduleCombineFunc implements rx.c.f_2 {

    private final String featureId;


    private MyScheduleCombineFunc(String featureId) {
        this.featureId = featureId;
    }

    public static rx.c.f_2 create(String featureId) {
        return new MyScheduleCombineFunc(featureId);
    }

    @Override
    public Object a(Object ids,
            Object config) {
        return MyScheduleFragment._lambda$onViewCreated$6(featureId, (Set) ids, (AppStageConfig) config);
    }
}
