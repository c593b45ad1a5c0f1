/*
 * Stateless shared Func1 that casts each value to AppStageConfig and returns
 * NewNoteFragment.toFeatures of it. getInstance always returns the single INSTANCE, so every
 * caller shares it.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.config.AppStageConfig;

final class AppStageConfigFunc implements rx.functions.Func1 {
    private static final AppStageConfigFunc INSTANCE = new AppStageConfigFunc();

    private AppStageConfigFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return NewNoteFragment.toFeatures((AppStageConfig) value);
    }
}
