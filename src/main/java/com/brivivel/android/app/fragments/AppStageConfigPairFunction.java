package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.model.config.AppStageConfig;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Combines the two latest values into an android.util.Pair, with the AppStageConfig first and the
 * Integer second.
 */
final class AppStageConfigPairFunction implements rx.c.f_2 {
    private static final AppStageConfigPairFunction instance = new AppStageConfigPairFunction();

    private AppStageConfigPairFunction() {
    }

    public static rx.c.f_2 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object a(Object obj, Object obj2) {
        return Pair.create((AppStageConfig) obj, (Integer) obj2);
    }
}
