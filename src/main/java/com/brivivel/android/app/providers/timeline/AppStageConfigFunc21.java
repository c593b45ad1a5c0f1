/*
 * Stateless RxJava Func1 that casts each value to AppStageConfig and returns
 * TimeLineAgregator._lambda$null$21 for it; AppStageConfigFunc16 takes the same input but calls a
 * different method.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigFunc21 implements Func1 {
    private static final AppStageConfigFunc21 INSTANCE = new AppStageConfigFunc21();

    private AppStageConfigFunc21() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object config) {
        return TimeLineAgregator._lambda$null$21((AppStageConfig) config);
    }
}
