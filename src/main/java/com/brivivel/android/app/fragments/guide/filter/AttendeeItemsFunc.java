/*
 * Func1 that asks one AttendeeFilteredListFragment whether each Attendee matches a HubSettings
 * captured at creation, returning the fragment's matchesSettings answer as an Object for the
 * caller to cast.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;

final class AttendeeItemsFunc implements rx.functions.Func1<Attendee, Object> {

    private final AttendeeFilteredListFragment fragment;
    /**
     * This reference is fixed when create runs; to test attendees against a different settings
     * object, build a new function.
     */
    private final HubSettings settings;

    private AttendeeItemsFunc(AttendeeFilteredListFragment fragment,
                              HubSettings settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    public static rx.functions.Func1 create(AttendeeFilteredListFragment fragment, HubSettings settings) {
        return new AttendeeItemsFunc(fragment, settings);
    }

    @Override
    public Object call(Attendee attendee) {
        return fragment.matchesSettings(settings, attendee);
    }
}
