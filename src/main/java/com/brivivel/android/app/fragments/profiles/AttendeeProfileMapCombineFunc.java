package com.brivivel.android.app.fragments.profiles;

import java.util.List;
import java.util.Map;

/**
 * A stateless combiner that pairs a list with a map through replaceBadges.
 */
final class AttendeeProfileMapCombineFunc implements rx.functions.Func2 {
    private static final AttendeeProfileMapCombineFunc INSTANCE = new AttendeeProfileMapCombineFunc();

    private AttendeeProfileMapCombineFunc() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object map) {
        // The list comes first and the map second, matching the order of the source streams.
        return AttendeeProfileFragment.replaceBadges((List) list, (Map) map);
    }
}
