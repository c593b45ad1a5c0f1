/*
 * Click listener holding a LeftMenuFragment that, on each click, calls that fragment's
 * _lambda$switchUIState$64 with the clicked View. The fragment is fixed at creation, and every
 * click goes to it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final /* synthetic */ class UiStateThirdClickListener implements View.OnClickListener {
    private final LeftMenuFragment fragment;
    
    private UiStateThirdClickListener(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static View.OnClickListener create(final LeftMenuFragment leftMenuFragment) {
        return new UiStateThirdClickListener(leftMenuFragment);
    }
    
    @Override
    public void onClick(final View view) {
        this.fragment._lambda$switchUIState$64(view);
    }
}
