package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Stateless singleton mapping each AppStageConfig through a static method, so it keeps no fragment
 * reference.
 */
final class AppStageConfigFunc implements rx.c.e_2 {
    private static final AppStageConfigFunc INSTANCE = new AppStageConfigFunc();

    private AppStageConfigFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return NewNoteFragment._lambda$onViewCreated$4((AppStageConfig) value);
    }
}
