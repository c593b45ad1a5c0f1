/*
 * Reports, as a boxed Boolean, whether each emitted String is null or zero length, using
 * TextUtils.isEmpty.
 */
package com.brivivel.android.app.fragments.note;

import android.text.TextUtils;

final class IsEmptyStringFunc implements rx.functions.Func1 {
    /**
     * Keeps no state, so one shared instance serves every caller.
     */
    private static final IsEmptyStringFunc instance = new IsEmptyStringFunc();

    private IsEmptyStringFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return TextUtils.isEmpty((String) obj);
    }
}
