/*
 * Shared stateless action that casts each emitted item to AppStageConfig and hands it to
 * HoustonProvider.handleAppStageConfig; other item types throw ClassCastException.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class AppStageConfigAction implements Action1 {
    private static final AppStageConfigAction INSTANCE = new AppStageConfigAction();

    public static Action1 getInstance() {
        return INSTANCE;
    }

    private AppStageConfigAction() {
    }

    @Override
    public void call(Object config) {
        HoustonProvider.handleAppStageConfig((AppStageConfig) config);
    }
}
