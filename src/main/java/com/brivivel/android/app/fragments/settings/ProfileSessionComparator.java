/*
 * A stateless, shared Comparator whose ordering comes entirely from the static
 * DevicesManageFragment.compareSessions. Both arguments must be ProfileSession instances.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

import java.util.Comparator;

final class ProfileSessionComparator implements Comparator {

    private static final ProfileSessionComparator INSTANCE = new ProfileSessionComparator();

    private ProfileSessionComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object o, Object o2) {
        // Any other type, for example in a mixed list, throws ClassCastException during sorting.
        return DevicesManageFragment.compareSessions((ProfileSession) o, (ProfileSession) o2);
    }
}
