/*
 * Maps each Badge to AvatarUtils.badgeTitle through one shared stateless instance; an element that
 * is not a Badge fails the cast with ClassCastException.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

final class BadgeAvatarFunc implements Func1 {
    private static final BadgeAvatarFunc instance = new BadgeAvatarFunc();

    private BadgeAvatarFunc() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object badge) {
        return AvatarUtils.badgeTitle((Badge) badge);
    }
}
