package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.model.config.AppStageConfig;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless shared function that hands each AppStageConfig to a static BaseAppActivity method.
 */
final class StageConfigFunction implements rx.c.e_2 {
    private static final StageConfigFunction INSTANCE = new StageConfigFunction();
    private StageConfigFunction(){}
    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }
    @Override
    @LambdaForm$Hidden
    public Object call(Object p) {
        // Input must be an AppStageConfig or the cast throws.
        return BaseAppActivity.access$2000((AppStageConfig) p);
    }
}
