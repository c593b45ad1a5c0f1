package com.brivivel.android.app.fragments.profiles;

import java.util.List;
import java.util.Map;

/**
 * A stateless combiner that pairs a list with a map through combineProfile.
 */
final class AttendeeProfileMapCombineFunc implements rx.c.f_2 {
    private static final AttendeeProfileMapCombineFunc INSTANCE = new AttendeeProfileMapCombineFunc();

    private AttendeeProfileMapCombineFunc() {
    }

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object list, Object map) {
        // The list comes first and the map second, matching the order of the source streams.
        return AttendeeProfileFragment.combineProfile((List) list, (Map) map);
    }
}
