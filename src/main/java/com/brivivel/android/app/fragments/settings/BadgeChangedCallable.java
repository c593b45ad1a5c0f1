/*
 * Holds a Pair fixed at creation. Each no-argument call returns
 * BadgePanelFragment.differsFromSaved for that same pair, so the check runs when called rather
 * than when built.
 */
package com.brivivel.android.app.fragments.settings;

import android.util.Pair;

//() -> isBadgeChanged
final class BadgeChangedCallable implements rx.functions.Func0 {
    private final Pair pair;

    private BadgeChangedCallable(Pair pair) {
        this.pair = pair;
    }

    public static rx.functions.Func0 create(Pair pair) {
        return new BadgeChangedCallable(pair);
    }

    @Override
    public Object call() {
        return BadgePanelFragment.differsFromSaved(pair);
    }
}
