/*
 * Func2 combiner building a new android.util.Pair of HubSettings and Integer, settings first;
 * lambdaFactory$ returns the single shared instance since it holds no state.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class HubSettingsPairFunction implements rx.functions.Func2 {
    private static final HubSettingsPairFunction instance = new HubSettingsPairFunction();

    private HubSettingsPairFunction() {
    }

    public static rx.functions.Func2 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        return new Pair<>((HubSettings) obj, (Integer) obj2);
    }
}
