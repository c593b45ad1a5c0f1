/*
 * ButterKnife action that, for each view and its index, calls Utils.applyVisibility with the int
 * fixed at creation first, then the view and the index ButterKnife supplies.
 */
package com.brivivel.android.app.utils;

import android.view.View;

import butterknife.ButterKnife;

final class VisibilityAction implements ButterKnife.Action {
    private final int position;

    private VisibilityAction(int parameter) {
        this.position = parameter;
    }

    public static ButterKnife.Action create(int parameter) {
        return new VisibilityAction(parameter);
    }

    @Override
    public void apply(View target, int parameter) {
        Utils.applyVisibility(this.position, target, parameter);
    }
}
