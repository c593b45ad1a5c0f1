/*
 * Abstract layer over FeatureItemBriefcase that adds no members; FollowBriefcase and
 * ScheduleBriefcase extend it.
 */
package com.brivivel.android.app.model.briefcase;

public abstract class BookmarkableBriefcase<T> extends FeatureItemBriefcase<T> {

    protected BookmarkableBriefcase(String id, T attrs, boolean shown) {
        super(id, attrs, shown);
    }

    protected BookmarkableBriefcase() { }
}
