/*
 * Two-argument combiner that packs a List and a FeatureBriefcaseGroup into an android.util.Pair,
 * with the list first and the group second.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import java.util.List;

final class ListGroupPairFunc implements rx.functions.Func2 {
    private static final ListGroupPairFunc instance = new ListGroupPairFunc();

    private ListGroupPairFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Both arguments are cast before pairing, so a first argument that is not a List or a
        // second that is not a group throws ClassCastException.
        return Pair.create((List) obj, (FeatureBriefcaseGroup) obj2);
    }
}
