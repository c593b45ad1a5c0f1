package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import java.util.List;

/**
 * Pairs two lists, keeping the first argument as first and the second as second.
 */
final class ListPairFactory implements rx.c.f_2 {
    private static final ListPairFactory INSTANCE = new ListPairFactory();

    private ListPairFactory() {}

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o, Object o1) {
        return Pair.create((List) o, (List) o1);
    }
}
