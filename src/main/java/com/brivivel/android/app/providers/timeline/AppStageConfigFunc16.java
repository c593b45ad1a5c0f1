/*
 * Stateless RxJava Func1 that casts each value to AppStageConfig and returns
 * TimeLineAgregator._lambda$null$16 for it; AppStageConfigFunc21 takes the same input but calls a
 * different method.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigFunc16 implements Func1 {
    private static final AppStageConfigFunc16 INSTANCE = new AppStageConfigFunc16();

    private AppStageConfigFunc16() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object config) {
        return TimeLineAgregator._lambda$null$16((AppStageConfig) config);
    }
}
