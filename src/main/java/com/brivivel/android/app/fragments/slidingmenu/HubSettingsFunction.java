/*
 * Function bound to one LeftMenuFragment that casts each input to HubSettings and returns what the
 * fragment's _lambda$setupFeatures$53 produces for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.requestademo.HubSettings;

final /* synthetic */ class HubSettingsFunction implements rx.c.e_2 {
    private final LeftMenuFragment fragment;
    
    private HubSettingsFunction(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.c.e_2 create(final LeftMenuFragment leftMenuFragment) {
        return new HubSettingsFunction(leftMenuFragment);
    }
    
    @Override
    public Object call(final Object o) {
        // A non-null input of any other type fails the cast with ClassCastException before the
        // fragment method runs.
        return this.fragment._lambda$setupFeatures$53((HubSettings) o);
    }
}
