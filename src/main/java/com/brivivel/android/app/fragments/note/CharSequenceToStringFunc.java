/*
 * Stateless shared Func1 that turns each emitted CharSequence into its String form. A null value
 * throws NullPointerException at the toString call.
 */
package com.brivivel.android.app.fragments.note;

final class CharSequenceToStringFunc implements rx.functions.Func1 {
    private static final CharSequenceToStringFunc INSTANCE = new CharSequenceToStringFunc();

    private CharSequenceToStringFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        return ((CharSequence) value).toString();
    }
}
