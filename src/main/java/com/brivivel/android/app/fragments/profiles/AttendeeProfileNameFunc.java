/*
 * Implements ItemStreamer.CursorObservableFunc by casting each input to String and returning
 * fragment.fetchActivity for it, so the result is whatever fetchActivity returns.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.ItemStreamer;

/**
 * A cursor-observable function that turns name text into the fragment's fetchActivity result.
 */
final class AttendeeProfileNameFunc implements ItemStreamer.CursorObservableFunc {
    /**
     * The fragment given to create, and all calls go to it.
     */
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileNameFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemStreamer.CursorObservableFunc create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileNameFunc(fragment);
    }

    @Override
    public Object call(Object text) {
        return fragment.fetchActivity((String) text);
    }
}
