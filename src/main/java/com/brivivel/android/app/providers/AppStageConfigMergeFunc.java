/*
 * Func1 that carries only an app stage id; each AppStageConfig it receives goes with that id to
 * the static HoustonProvider.mergeStageConfig, and the merged result is returned.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Func1;

final class AppStageConfigMergeFunc implements Func1 {
    private final String appStageId;

    private AppStageConfigMergeFunc(String appStageId) {
        this.appStageId = appStageId;
    }

    public static Func1 create(String appStageId) {
        return new AppStageConfigMergeFunc(appStageId);
    }

    @Override
    public Object call(Object o) {
        return HoustonProvider.mergeStageConfig(appStageId, (AppStageConfig) o);
    }
}
