package com.brivivel.android.app.data;

import com.brivivel.android.app.model.briefcase.FollowBriefcase;

/**
 * An item that can be followed; the follow briefcase stores its id under the given follow type.
 */
public interface Bookmarkable extends Identifiable {
    /**
     * Together with getId, this decides where the follow briefcase keeps the item.
     */
    FollowBriefcase.FollowType getBookmarkType();

    /**
     * The id of the feature (or other owner) the item belongs to.
     */
    String getParentId();
}
