/*
 * Action1 bound to a HoustonProvider that hands each emitted AppStageConfig to onStageConfig for
 * its side effects; nothing is returned, and items of any other type fail the cast.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class AppStageConfigAction2 implements Action1 {
    private final HoustonProvider provider;

    private AppStageConfigAction2(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Action1 create(HoustonProvider provider) {
        return new AppStageConfigAction2(provider);
    }

    @Override
    public void call(Object o) {
        provider.onStageConfig((AppStageConfig) o);
    }
}
