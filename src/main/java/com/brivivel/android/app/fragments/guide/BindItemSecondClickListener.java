/*
 * Click listener that carries one item key and forwards each click, with the clicked view, to the
 * static BaseDetailsFragment.onSecondItemClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemSecondClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built, so each bound view keeps its own key.
     */
    private final String itemKey;

    private BindItemSecondClickListener(String itemKey) {
        this.itemKey = itemKey;
    }

    public static View.OnClickListener create(String itemKey) {
        return new BindItemSecondClickListener(itemKey);
    }

    @Override
    public void onClick(View view) {
        BaseDetailsFragment.onSecondItemClick(itemKey, view);
    }
}
