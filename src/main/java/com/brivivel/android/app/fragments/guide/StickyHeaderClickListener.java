/*
 * Click listener that forwards each click, with the clicked view, to the captured fragment's
 * onStickyHeaderClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class StickyHeaderClickListener implements View.OnClickListener {

    /**
     * Bound at creation, while the view arrives fresh with each click.
     */
    private final BaseDetailsFragment fragment;

    private StickyHeaderClickListener(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BaseDetailsFragment fragment) {
        return new StickyHeaderClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onStickyHeaderClick(v);
    }
}
