/*
 * A View click listener tied to one LeftMenuFragment. Each click forwards the clicked View to the
 * fragment's eventsListClicked, so the fragment receives the exact view that was pressed.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.view.View;

final class LeftMenuClickListener implements View.OnClickListener {
    private final LeftMenuFragment fragment;

    private LeftMenuClickListener(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(LeftMenuFragment fragment) {
        return new LeftMenuClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.eventsListClicked(v);
    }
}
