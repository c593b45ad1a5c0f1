/*
 * Function bound to a LeftMenuFragment that casts each input to a raw Triple and returns the
 * fragment's _lambda$setupFeatures$54 of it. TripleCombiner builds Triple values from an
 * AppStageConfig and two Booleans.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

final /* synthetic */ class StageTripleFunction implements rx.c.e_2 {
    private final LeftMenuFragment fragment;
    
    private StageTripleFunction(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.c.e_2 create(final LeftMenuFragment leftMenuFragment) {
        return new StageTripleFunction(leftMenuFragment);
    }
    
    @Override
    public Object call(final Object o) {
        return this.fragment._lambda$setupFeatures$54((Triple) o);
    }
}
