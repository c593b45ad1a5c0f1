/*
 * Click listener that carries one item key and forwards each click, with the clicked view, to the
 * static BaseDetailsFragment.onThirdItemClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class BindItemThirdClickListener implements View.OnClickListener {


    /**
     * Fixed when the listener is built, so each bound view keeps its own key.
     */
    private final String itemKey;

    private BindItemThirdClickListener(String itemKey) {
        this.itemKey = itemKey;
    }

    public static View.OnClickListener create(String itemKey) {
        return new BindItemThirdClickListener(itemKey);
    }

    @Override
    public void onClick(View view) {
        BaseDetailsFragment.onThirdItemClick(itemKey, view);
    }
}
