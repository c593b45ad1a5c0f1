/*
 * For the one FeatureBriefcaseGroup fixed at creation, maps each emitted Feature through the
 * static FavoritesFragment.groupFeature(group, feature) and returns the result. The group cannot
 * be changed, so each group needs its own handler.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Func1;

final class GroupFeatureHandler implements Func1 {

    private final FeatureBriefcaseGroup group;

    private GroupFeatureHandler(FeatureBriefcaseGroup group) {
        this.group = group;
    }

    public static Func1 create(FeatureBriefcaseGroup group) {
        return new GroupFeatureHandler(group);
    }

    @Override
    public Object call(Object feature) {
        return FavoritesFragment.groupFeature(group, (Feature) feature);
    }
}
