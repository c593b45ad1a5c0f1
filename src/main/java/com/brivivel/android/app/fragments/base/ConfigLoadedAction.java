/*
 * Passes each emitted object, cast to AppStageConfig, to the feature fragment's showFeature. An
 * emission of any other type fails with a ClassCastException.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Hands each loaded application config to the feature fragment.
 */
final class ConfigLoadedAction implements rx.functions.Action1 {
    private final AbstractFeatureFragment fragment;

    private ConfigLoadedAction(AbstractFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AbstractFeatureFragment fragment) {
        return new ConfigLoadedAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // The raw Action1 receives Object, hence the cast.
        this.fragment.showFeature((AppStageConfig) obj);
    }
}
