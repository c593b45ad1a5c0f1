/*
 * Shared, stateless function that casts its input to a raw List and returns
 * LeftMenuFragment._lambda$setupFeatures$48 of it. getInstance hands back the one instance created
 * when the class loads.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final /* synthetic */ class FeaturesListFunction implements rx.c.e_2 {
    private static final FeaturesListFunction instance;
    
    static {
        instance = new FeaturesListFunction();
    }
    
    private FeaturesListFunction() {
    }
    
    public static rx.c.e_2 getInstance() {
        return FeaturesListFunction.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return LeftMenuFragment._lambda$setupFeatures$48((List) o);
    }
}
