/*
 * Rx mapping function bound to one badge panel fragment that turns each Profile into whatever the
 * fragment's _lambda$onViewCreated$16 returns.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class BadgeProfileFunc implements Func1<Profile, Object> {
    private final BadgePanelFragment f;

    private BadgeProfileFunc(BadgePanelFragment f) {
        this.f = f;
    }

    public static Func1 create(BadgePanelFragment f) {
        return new BadgeProfileFunc(f);
    }

    @Override
    public Object call(Profile profile) {
        return f._lambda$onViewCreated$16(profile);
    }
}
