package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;

import com.brivivel.android.app.R;

/**
 * Bookmark count of one feature, shown as one row of the favorites feature list. Two pseudo groups
 * have fixed ids: "all" (every bookmark) and "removed" (bookmarks whose item no longer exists).
 */
public class FeatureBriefcaseGroup {

    /**
     * Real feature ids must differ from these two values, or a feature group would be taken for a
     * pseudo group.
     */
    public static final String ALL_ID = "all";
    public static final String REMOVED_ID = "removed";

    public final int count;
    public final String featureId;
    public final String featureName;
    /**
     * Class of the feature, used to order the groups; null for the pseudo groups.
     */
    public final Class featureClazz;
    /**
     * Null for the pseudo groups.
     */
    public final String featureIcon;

    public FeatureBriefcaseGroup(int count, String featureId, String featureName, Class featureClazz, String featureIcon) {
        this.count = count;
        this.featureId = featureId;
        this.featureName = featureName;
        this.featureClazz = featureClazz;
        this.featureIcon = featureIcon;
    }

    public static FeatureBriefcaseGroup all(Context context, int count) {
        // Has no class or icon, so code that orders groups or loads icons must accept nulls for
        // this group.
        return new FeatureBriefcaseGroup(count, ALL_ID, context.getString(R.string.all_bookmarks), null, null);
    }

    public static FeatureBriefcaseGroup removed(Context context, int count) {
        return new FeatureBriefcaseGroup(count, REMOVED_ID, context.getString(R.string.removed_bookmarks), null, null);
    }

    @Override
    public String toString() {
        // Leaves out the class and icon, so the text stays the same for pseudo groups and feature
        // groups.
        return "FeatureBriefcaseGroup{"
                + "featureId='" + featureId + '\''
                + ", featureName='" + featureName + '\''
                + ", count=" + count
                + '}';
    }
}
