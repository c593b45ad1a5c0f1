/*
 * Zero-argument callable that holds one Feature and, each time it is called, returns whatever
 * LeftMenuFragment._lambda$onItemClick$56 produces for that Feature.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.features.base.Feature;

final /* synthetic */ class FeatureCallable implements rx.c.d_2 {
    private final Feature feature;
    
    private FeatureCallable(final Feature feature) {
        this.feature = feature;
    }
    
    public static rx.c.d_2 create(final Feature feature) {
        return new FeatureCallable(feature);
    }
    
    @Override
    public Object call() {
        return LeftMenuFragment._lambda$onItemClick$56(this.feature);
    }
}
