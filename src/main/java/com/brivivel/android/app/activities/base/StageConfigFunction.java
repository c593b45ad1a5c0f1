package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * A stateless singleton Func1 that maps each AppStageConfig to BaseAppActivity.detailsOf it; an
 * input of any other type throws ClassCastException.
 */
final class StageConfigFunction implements rx.functions.Func1 {
    private static final StageConfigFunction INSTANCE = new StageConfigFunction();
    private StageConfigFunction(){}
    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
    @Override
    public Object call(Object p) {
        return BaseAppActivity.detailsOf((AppStageConfig) p);
    }
}
