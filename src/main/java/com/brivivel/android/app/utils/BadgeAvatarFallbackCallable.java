/*
 * Binds a Badge to a deferred Func0 that returns AvatarUtils.badgeFullName for it; every call()
 * repeats the lookup on the same captured badge, which is never replaced.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

final class BadgeAvatarFallbackCallable implements Func0 {
    private final Badge badge;


    private BadgeAvatarFallbackCallable(Badge parameter) {
        this.badge = parameter;
    }

    public static Func0 create(Badge parameter) {
        return new BadgeAvatarFallbackCallable(parameter);
    }

    @Override
    public Object call() {
        return AvatarUtils.badgeFullName(this.badge);
    }
}
