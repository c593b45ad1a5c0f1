package com.brivivel.android.app.model.briefcase;

public abstract class FeatureItemBriefcase<T> extends Briefcase<T> {

    protected FeatureItemBriefcase(String id, T attrs, boolean shown) {
        super(id, attrs, shown);
    }

    protected FeatureItemBriefcase() { }

    /**
     * Returns the event that owns the bookmarked item.
     */
    public abstract String getEvent();
    public abstract String getItemId();
}
