/*
 * Forwards every focus change, with the view and its new focus state, to onFocusChange on the
 * FloatLabelEditText passed to create.
 */
package com.brivivel.android.app.widget;

import android.view.View;

final class FloatLabelFocusListener implements View.OnFocusChangeListener {

    private final FloatLabelEditText editText;

    private FloatLabelFocusListener(FloatLabelEditText editText) {
        this.editText = editText;
    }

    /**
     * The constructor is private, so this is the only way to build one.
     */
    public static View.OnFocusChangeListener create(FloatLabelEditText editText) {
        return new FloatLabelFocusListener(editText);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        editText.onFocusChange(v, hasFocus);
    }
}
