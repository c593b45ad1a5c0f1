/*
 * A deferred read of one field: each call asks SplashActivity.textOf for the field's text at that
 * moment, not at the time the function was made.
 */
package com.brivivel.android.app.activities;

import android.widget.EditText;

/**
 * Reads the text of the edit field.
 */
final class EditTextTextFunc implements rx.functions.Func0 {
    private final EditText editText;

    private EditTextTextFunc(EditText editText) {
        this.editText = editText;
    }

    public static rx.functions.Func0 create(EditText editText) {
        return new EditTextTextFunc(editText);
    }

    @Override
    public Object call() {
        return SplashActivity.textOf(editText);
    }
}
