/*
 * Forwards each value it receives, cast to BaseAppFragment, to the bound LeftMenuFragment's
 * _lambda$null$63. The wrapper keeps a strong reference to that fragment for as long as the
 * wrapper itself is held.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

final class LeftMenuFragmentSwitchAction implements rx.c.b_2 {
    private final LeftMenuFragment fragment;

    private LeftMenuFragmentSwitchAction(LeftMenuFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment) {
        return new LeftMenuFragmentSwitchAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$null$63((BaseAppFragment)o);
    }
}
