/*
 * Holds one AppStageConfig. For each input, cast to Map, it returns the result of
 * LeftMenuFragment._lambda$null$50 applied to that config and map.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;

import java.util.Map;

final class LeftMenuConfigMapFunc implements rx.c.e_2 {
    private final AppStageConfig config;

    private LeftMenuConfigMapFunc(AppStageConfig config) { this.config = config; }

    public static rx.c.e_2 create(AppStageConfig config) {
        return new LeftMenuConfigMapFunc(config);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$null$50(config, (Map)o);
    }
}
