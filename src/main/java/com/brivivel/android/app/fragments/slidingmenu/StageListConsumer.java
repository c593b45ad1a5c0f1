/*
 * Callback tied to one LeftMenuFragment. Each received value is cast to a raw List and passed to
 * that fragment's _lambda$setupFeatures$55, so results land on the fragment supplied at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final /* synthetic */ class StageListConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    
    private StageListConsumer(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.c.b_2 create(final LeftMenuFragment leftMenuFragment) {
        return new StageListConsumer(leftMenuFragment);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment._lambda$setupFeatures$55((List) o);
    }
}
