/*
 * A stateless shared mapping function that casts its input to Profile and returns the result of
 * LeftMenuFragment.mapProfile for it.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileFunction implements rx.c.e_2 {
    private static final ProfileFunction INSTANCE = new ProfileFunction();

    private ProfileFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.mapProfile((Profile) o);
    }
}
