/*
 * Builds a people feature in code around a given attendee list, with a fixed id, type and icon.
 * The same list is returned as the bookmarkable items, and a copy of it is returned as the
 * taggable items.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FakeAttnedeeFeature extends Feature implements BookmarkableFeature<Attendee>,
    HasTaggableItems {

    public List<Attendee> attendees;

    public FakeAttnedeeFeature(List<Attendee> attendees, Context context) {
        this.attendees = attendees;
        name = context.getString(R.string.people);
        id = "attendee";
        type = "feature-people";
        icon = "attendee";
    }

    /**
     * Starts with the immutable Collections.emptyList(), so the list returned by
     * getBookmarkableItems cannot be added to.
     */
    public FakeAttnedeeFeature(Context context) {
        this(Collections.emptyList(), context);
    }

    @Override
    public List<Attendee> getBookmarkableItems() {
        return attendees;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Copying into a new list lets a List<Attendee> be returned as a List<Taggable>. Changes
        // made to the copy do not reach attendees.
        return new ArrayList<>(attendees);
    }
}
