/*
 * Binds a FavoritesFragment and a Feature so that each Attendee sent to this Action1 is forwarded
 * as fragment.onAttendeeClicked(feature, attendee).
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Action1;

final class AttendeeClickHandler implements Action1<Attendee> {

    private final FavoritesFragment fragment;
    private final Feature feature;

    private AttendeeClickHandler(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    /**
     * Each call builds a new handler with its own Feature; the return type is a raw Action1, so a
     * non-Attendee value reaching call throws ClassCastException before the fragment is called.
     */
    public static Action1 create(FavoritesFragment fragment, Feature feature) {
        return new AttendeeClickHandler(fragment, feature);
    }

    @Override
    public void call(Attendee attendee) {
        fragment.onAttendeeClicked(feature, attendee);
    }
}
