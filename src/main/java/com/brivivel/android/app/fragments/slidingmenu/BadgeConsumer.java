/*
 * Binds a LeftMenuFragment and a menu position, so that each object passed to call is cast to
 * Badge and handed to setBadge for that position.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Badge;

final class BadgeConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    private final int pos;

    private BadgeConsumer(LeftMenuFragment fragment, int pos) {
        this.fragment = fragment;
        this.pos = pos;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment, int pos) {
        return new BadgeConsumer(fragment, pos);
    }

    @Override
    public void call(Object o) {
        fragment.setBadge(pos, (Badge) o);
    }
}
