/*
 * A raw Func3 combiner for the attendee profile refresh. It casts its three inputs and delegates
 * to AttendeeProfileFragment.combineRefresh.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless combiner for the three zipped refreshes, through the fragment's combineRefresh.
 */
final class AttendeeProfileRefreshCombineFunc implements rx.functions.Func3 {
    private static final AttendeeProfileRefreshCombineFunc INSTANCE = new AttendeeProfileRefreshCombineFunc();

    private AttendeeProfileRefreshCombineFunc() {
    }

    public static rx.functions.Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object hubSettings, Object flag) {
        // The casts fix the argument order: list, then HubSettings, then Boolean. Sources zipped
        // in another order throw ClassCastException.
        return AttendeeProfileFragment.combineRefresh((java.util.List) list, (com.brivivel.android.app.model.requestademo.HubSettings) hubSettings, (Boolean) flag);
    }
}
