/*
 * Maps each AppStageConfig in an RxJava stream through Utils.taggableFeaturesOf, using one shared
 * stateless instance instead of a new function per use.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigFeaturesFunc implements Func1 {
    private static final AppStageConfigFeaturesFunc instance = new AppStageConfigFeaturesFunc();

    private AppStageConfigFeaturesFunc() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object config) {
        // An item that is not an AppStageConfig fails this cast with ClassCastException.
        return Utils.taggableFeaturesOf((AppStageConfig) config);
    }
}
