/*
 * Fixes a fragment and a requestCache flag at creation. It then passes that flag, together with
 * each received android.util.Pair, to the fragment's _lambda$onViewCreated$3. Because the flag is
 * final, one instance always passes the same value.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

final class LeftMenuPairBooleanAction implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    private final boolean requestCache;

    private LeftMenuPairBooleanAction(LeftMenuFragment fragment, boolean requestCache) {
        this.fragment = fragment;
        this.requestCache = requestCache;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment, boolean requestCache) {
        return new LeftMenuPairBooleanAction(fragment, requestCache);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$onViewCreated$3(requestCache, (Pair)o);
    }
}
