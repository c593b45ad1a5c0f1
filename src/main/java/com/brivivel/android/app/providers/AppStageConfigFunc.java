/*
 * Func1 that fixes a HoustonProvider and a stage id at creation, then, for each emitted String,
 * calls stageConfigFor and returns the result.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AppStageConfigFunc implements Func1 {
    private final HoustonProvider provider;
    /**
     * Goes in as the first argument of stageConfigFor; the emitted String is the second.
     */
    private final String stageId;

    private AppStageConfigFunc(HoustonProvider provider, String stageId) {
        this.provider = provider;
        this.stageId = stageId;
    }

    public static Func1 create(HoustonProvider provider, String stageId) {
        return new AppStageConfigFunc(provider, stageId);
    }

    @Override
    public Object call(Object o) {
        return provider.stageConfigFor(stageId, (String) o);
    }
}
