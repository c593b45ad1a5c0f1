/*
 * Click listener that forwards the clicked View to _lambda$switchUIState$62 on the
 * LeftMenuFragment given at creation. UiStateClickListener and UiStateThirdClickListener have the
 * same shape but call the $59 and $64 methods instead.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final /* synthetic */ class UiStateSecondClickListener implements View.OnClickListener {
    private final LeftMenuFragment fragment;
    
    private UiStateSecondClickListener(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static View.OnClickListener create(final LeftMenuFragment leftMenuFragment) {
        return new UiStateSecondClickListener(leftMenuFragment);
    }
    
    @Override
    public void onClick(final View view) {
        this.fragment._lambda$switchUIState$62(view);
    }
}
