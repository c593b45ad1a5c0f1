/*
 * Shared stateless function that casts its input to BadgeTag and returns
 * BadgePanelFragment._lambda$null$7 for it. Any other input type throws ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

//tag -> profile tag
final class BadgeTagFunc implements rx.c.e_2 {
    private static final BadgeTagFunc instance = new BadgeTagFunc();

    private BadgeTagFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object tag) {
        return BadgePanelFragment._lambda$null$7((BadgeTag) tag);
    }
}
