/*
 * View click listener that keeps one LeftMenuFragment and forwards every clicked View to that
 * fragment's _lambda$onViewCreated$1. It adds no filtering or state of its own.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final /* synthetic */ class ViewClickListener implements View.OnClickListener {
    private final LeftMenuFragment fragment;
    
    private ViewClickListener(final LeftMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    public static View.OnClickListener create(final LeftMenuFragment leftMenuFragment) {
        return new ViewClickListener(leftMenuFragment);
    }
    
    @Override
    public void onClick(final View view) {
        this.fragment._lambda$onViewCreated$1(view);
    }
}
