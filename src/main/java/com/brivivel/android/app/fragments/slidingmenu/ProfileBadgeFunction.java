/*
 * A stateless shared mapping function that casts each input to Profile and returns whatever
 * LeftMenuFragment.profileBadge derives from that profile.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileBadgeFunction implements rx.c.e_2 {
    private static final ProfileBadgeFunction INSTANCE = new ProfileBadgeFunction();

    private ProfileBadgeFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.profileBadge((Profile) o);
    }
}
