/*
 * Adapts a ModalActivity into a View.OnClickListener: each click is forwarded, with the clicked
 * view, to the activity's _lambda$onClickEnd$7 method.
 */
package com.brivivel.android.app.activities;

import android.view.View;

 final class ModalClickListener implements View.OnClickListener {
    private final ModalActivity activity;

    private ModalClickListener(ModalActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ModalActivity activity) {
        return new ModalClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity._lambda$onClickEnd$7(view);
    }
}
