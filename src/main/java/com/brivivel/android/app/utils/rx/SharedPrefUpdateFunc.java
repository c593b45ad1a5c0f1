/*
 * Rx function fixed to one key at creation; each String it receives is checked through
 * RxUtils.keyMatches, and that result is returned.
 */
package com.brivivel.android.app.utils.rx;

final class SharedPrefUpdateFunc implements rx.functions.Func1 {

    private final String key;

    private SharedPrefUpdateFunc(String key) {
        this.key = key;
    }

    public static rx.functions.Func1 create(String key) {
        return new SharedPrefUpdateFunc(key);
    }

    @Override
    public Object call(Object t) {
        return RxUtils.keyMatches(key, (String)t);
    }
}
