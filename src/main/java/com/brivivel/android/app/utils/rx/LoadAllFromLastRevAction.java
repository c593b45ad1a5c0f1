package com.brivivel.android.app.utils.rx;

import java.util.Comparator;

/**
 * On subscribe, loads all entries for the key starting from the last stored revision, using the
 * key and value functions and ordering by the comparator.
 */
final class LoadAllFromLastRevAction implements rx.e_2.a_2 {
    private final String key;
    private final rx.c.e_2 keyFunc;
    private final rx.c.e_2 valueFunc;
    private final Comparator comparator;

    private LoadAllFromLastRevAction(String key, rx.c.e_2 keyFunc, rx.c.e_2 valueFunc, Comparator comparator) {
        this.key = key;
        this.keyFunc = keyFunc;
        this.valueFunc = valueFunc;
        this.comparator = comparator;
    }

    public static rx.e_2.a_2 create(String key, rx.c.e_2 keyFunc, rx.c.e_2 valueFunc, Comparator comparator) {
        return new LoadAllFromLastRevAction(key, keyFunc, valueFunc, comparator);
    }

    @Override
    public void call(Object t) {
        // The argument passed in is the subscriber, cast to rx.k, so this action works only as an
        // observable's on-subscribe.
        RxUtils._lambda$loadAllfromLastRev$7(key, keyFunc, valueFunc, comparator, (rx.k)t);
    }
}
