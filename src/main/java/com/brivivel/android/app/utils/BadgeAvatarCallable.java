/*
 * Captures one Badge at creation and defers AvatarUtils.badgeName until call() runs, so the lookup
 * happens on each call rather than at construction.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

final class BadgeAvatarCallable implements Func0 {
    private final Badge badge;

    private BadgeAvatarCallable(Badge parameter) {
        this.badge = parameter;
    }

    public static Func0 create(Badge parameter) {
        return new BadgeAvatarCallable(parameter);
    }

    @Override
    public Object call() {
        return AvatarUtils.badgeName(this.badge);
    }
}
