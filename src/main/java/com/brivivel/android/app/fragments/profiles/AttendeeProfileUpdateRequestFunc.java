package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that maps each adapter update request to a token through requestToken.
 */
final class AttendeeProfileUpdateRequestFunc implements rx.functions.Func1 {
    private static final AttendeeProfileUpdateRequestFunc INSTANCE = new AttendeeProfileUpdateRequestFunc();

    private AttendeeProfileUpdateRequestFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object request) {
        // Throws ClassCastException for anything other than an UpdateRequest.
        return AttendeeProfileFragment.requestToken((com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter.UpdateRequest) request);
    }
}
