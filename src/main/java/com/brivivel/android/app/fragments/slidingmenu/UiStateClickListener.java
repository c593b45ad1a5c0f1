/*
 * Click listener bound to one LeftMenuFragment that passes the clicked View to that fragment's
 * _lambda$switchUIState$59. It differs from the other switchUIState listeners only in which
 * fragment method it calls.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final /* synthetic */ class UiStateClickListener implements View.OnClickListener {
    private final LeftMenuFragment fragment;
    
    private UiStateClickListener(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static View.OnClickListener create(final LeftMenuFragment leftMenuFragment) {
        return new UiStateClickListener(leftMenuFragment);
    }
    
    @Override
    public void onClick(final View view) {
        this.fragment._lambda$switchUIState$59(view);
    }
}
