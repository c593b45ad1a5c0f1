/*
 * Binds a Profile at creation. For each incoming value, cast to Void, it returns
 * BadgePanelFragment._lambda$null$15 called with that profile first and the value second.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Profile;

//Void -> lambda with the profile
final class BadgeProfileVoidFunc implements rx.c.e_2 {
    private final Profile profile;

    private BadgeProfileVoidFunc(Profile profile) {
        this.profile = profile;
    }

    public static rx.c.e_2 create(Profile profile) {
        return new BadgeProfileVoidFunc(profile);
    }

    @Override
    public Object call(Object badge) {
        return BadgePanelFragment._lambda$null$15(profile, (Void) badge);
    }
}
