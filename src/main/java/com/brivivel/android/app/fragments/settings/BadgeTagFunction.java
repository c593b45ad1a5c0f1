/*
 * Holds one stateless Func1, created eagerly, whose call casts its argument to BadgeTag (any other
 * type throws ClassCastException) and returns whatever
 * BadgePanelFragment._lambda$updateSelectedTags$21 gives for it.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.tags.BadgeTag;


import rx.functions.Func1;

final class BadgeTagFunction implements Func1 {
    private static final BadgeTagFunction instance;

    static {
        instance = new BadgeTagFunction();
    }

    private BadgeTagFunction() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return BadgePanelFragment._lambda$updateSelectedTags$21((BadgeTag) obj);
    }
}
