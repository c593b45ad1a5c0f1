/*
 * Keeps a RecyclerView layout state only when AbstractFeatureFragment.isFinalLayout accepts it.
 * Every create call returns the one shared stateless instance.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v7.widget.RecyclerView;

/**
 * Stateless filter that drops pre-layout passes; one shared instance.
 */
final class NotPreLayoutFilter implements rx.functions.Func1 {
    private static final NotPreLayoutFilter instance = new NotPreLayoutFilter();

    private NotPreLayoutFilter() {
    }

    public static rx.functions.Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // A value that is not a RecyclerView.State throws a ClassCastException here.
        return AbstractFeatureFragment.isFinalLayout((RecyclerView.State) obj);
    }
}
