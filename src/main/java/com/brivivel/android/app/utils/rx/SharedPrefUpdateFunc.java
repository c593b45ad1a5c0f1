package com.brivivel.android.app.utils.rx;

/**
 * Maps a String to the result of the shared-preference update step for the fixed key.
 */
final class SharedPrefUpdateFunc implements rx.c.e_2 {

    private final String key;

    private SharedPrefUpdateFunc(String key) {
        this.key = key;
    }

    public static rx.c.e_2 create(String key) {
        return new SharedPrefUpdateFunc(key);
    }

    @Override
    public Object call(Object t) {
        return RxUtils._lambda$getSharedPrefUpdateObservable$1(key, (String)t);
    }
}
