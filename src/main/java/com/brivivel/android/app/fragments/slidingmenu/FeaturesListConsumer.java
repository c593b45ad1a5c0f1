/*
 * Callback tied to one LeftMenuFragment. Each received value is cast to a raw List and passed to
 * that fragment's _lambda$setupFeatures$52; the callback itself yields no result.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final /* synthetic */ class FeaturesListConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    
    private FeaturesListConsumer(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.c.b_2 create(final LeftMenuFragment leftMenuFragment) {
        return new FeaturesListConsumer(leftMenuFragment);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment._lambda$setupFeatures$52((List) o);
    }
}
