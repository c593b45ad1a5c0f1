/*
 * Click listener that carries one item key and forwards each click, with the clicked view, to the
 * static BaseDetailsFragment.onFifthItemClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemFifthClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built, so each bound view keeps its own key.
     */
    private final String itemKey;

    private BindItemFifthClickListener(String itemKey) {
        this.itemKey = itemKey;
    }

    public static View.OnClickListener create(String itemKey) {
        return new BindItemFifthClickListener(itemKey);
    }

    @Override
    public void onClick(View view) {
        BaseDetailsFragment.onFifthItemClick(itemKey, view);
    }
}
