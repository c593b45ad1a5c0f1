package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonIgnore;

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

    /**
     * The bookmarked feature item; favorites count the distinct ones per event.
     */
    @JsonIgnore
    public String getFeature() {
        return getItemId();
    }
}
