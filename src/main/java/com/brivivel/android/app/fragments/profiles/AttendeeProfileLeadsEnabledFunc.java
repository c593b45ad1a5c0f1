package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that reads the leads flag of each HubSettings through leadsEnabled.
 */
final class AttendeeProfileLeadsEnabledFunc implements rx.functions.Func1 {
    private static final AttendeeProfileLeadsEnabledFunc INSTANCE = new AttendeeProfileLeadsEnabledFunc();

    private AttendeeProfileLeadsEnabledFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object hubSettings) {
        // Throws ClassCastException for anything other than HubSettings.
        return AttendeeProfileFragment.leadsEnabled((com.brivivel.android.app.model.requestademo.HubSettings) hubSettings);
    }
}
