/*
 * Callable that holds one Feature and on each call returns
 * LeftMenuFragment._lambda$getFeatureFragment$58 applied to it. The Feature is set at creation, so
 * repeated calls always pass the same input.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.features.base.Feature;

final /* synthetic */ class FeatureFragmentCallable implements rx.c.d_2 {
    private final Feature feature;
    
    private FeatureFragmentCallable(final Feature feature) {
        this.feature = feature;
    }
    
    public static rx.c.d_2 create(final Feature feature) {
        return new FeatureFragmentCallable(feature);
    }
    
    @Override
    public Object call() {
        return LeftMenuFragment._lambda$getFeatureFragment$58(this.feature);
    }
}
