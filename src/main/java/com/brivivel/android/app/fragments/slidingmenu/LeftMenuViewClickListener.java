/*
 * A View click listener bound to one LeftMenuFragment. Each click passes the clicked View to the
 * fragment's categoryClicked, so one listener instance can serve several views and the fragment
 * still sees which one was pressed.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuViewClickListener implements View.OnClickListener {
    private final LeftMenuFragment fragment;

    private LeftMenuViewClickListener(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LeftMenuFragment fragment) {
        return new LeftMenuViewClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.categoryClicked(v);
    }
}
