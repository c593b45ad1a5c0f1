/*
 * Adapts an RxJava Action1 to the fragment: each emitted item is cast to AppStageConfig and handed
 * to the captured fragment's onConfigLoaded.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppStageConfig;

final class AppStageConfigConsumer implements rx.functions.Action1 {

    private final BaseDetailsFragment fragment;

    private AppStageConfigConsumer(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BaseDetailsFragment fragment) {
        return new AppStageConfigConsumer(fragment);
    }

    @Override
    public void call(Object config) {
        // The raw cast throws ClassCastException if the stream emits anything other than an
        // AppStageConfig.
        fragment.onConfigLoaded((AppStageConfig) config);
    }
}
