/*
 * One-argument function bound to a LeftMenuFragment instance. It casts its input to AppStageConfig
 * and returns the result of that fragment's _lambda$setupFeatures$51, so the mapping always runs
 * against the fragment it was created with.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.config.AppStageConfig;

final /* synthetic */ class FeatureConfigFunction implements rx.c.e_2 {
    private final LeftMenuFragment fragment;
    
    private FeatureConfigFunction(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.c.e_2 create(final LeftMenuFragment leftMenuFragment) {
        return new FeatureConfigFunction(leftMenuFragment);
    }
    
    @Override
    public Object call(final Object o) {
        return this.fragment._lambda$setupFeatures$51((AppStageConfig) o);
    }
}
