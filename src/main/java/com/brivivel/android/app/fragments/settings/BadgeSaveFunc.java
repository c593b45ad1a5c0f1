/*
 * Holds a BadgePanelFragment and a Pair from creation, then maps each incoming String code to
 * fragment.saveProfile(pair, code). Every code emitted reuses the same pair.
 */
package com.brivivel.android.app.fragments.settings;

import android.util.Pair;

//code -> save lambda with the pair
final class BadgeSaveFunc implements rx.functions.Func1 {
    private final BadgePanelFragment fragment;
    private final Pair pair;

    private BadgeSaveFunc(BadgePanelFragment fragment, Pair pair) {
        this.fragment = fragment;
        this.pair = pair;
    }

    public static rx.functions.Func1 create(BadgePanelFragment fragment, Pair pair) {
        return new BadgeSaveFunc(fragment, pair);
    }

    @Override
    public Object call(Object code) {
        return fragment.saveProfile(pair, (String) code);
    }
}
