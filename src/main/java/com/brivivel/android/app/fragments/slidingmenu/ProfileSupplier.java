/*
 * A zero-argument supplier bound to one Profile. Every call returns
 * LeftMenuFragment.supplyFromProfile for that same captured profile, computed anew on each call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileSupplier implements rx.c.d_2 {
    private final Profile profile;

    private ProfileSupplier(Profile profile) {
        this.profile = profile;
    }

    public static rx.c.d_2 create(Profile profile) {
        return new ProfileSupplier(profile);
    }

    @Override
    public Object call() {
        return LeftMenuFragment.supplyFromProfile(profile);
    }
}
