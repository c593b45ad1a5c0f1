/*
 * Zips an AppStageConfig and an Integer into an android.util.Pair, config first; because it holds
 * no state, one shared instance serves every getInstance caller.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.model.config.AppStageConfig;

final class AppStageConfigPairFunction implements rx.functions.Func2 {
    private static final AppStageConfigPairFunction instance = new AppStageConfigPairFunction();

    private AppStageConfigPairFunction() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return Pair.create((AppStageConfig) obj, (Integer) obj2);
    }
}
