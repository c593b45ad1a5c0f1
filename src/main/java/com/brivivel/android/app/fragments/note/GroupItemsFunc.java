package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.features.HasTaggableItems;

/**
 * Fixes one FeatureBriefcaseGroup so that every HasTaggableItems emitted later is handled against
 * the same group.
 */
final class GroupItemsFunc implements rx.c.e_2 {
    private final FeatureBriefcaseGroup group;

    private GroupItemsFunc(FeatureBriefcaseGroup group) {
        this.group = group;
    }

    public static rx.c.e_2 create(FeatureBriefcaseGroup group) {
        return new GroupItemsFunc(group);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$9(group, (HasTaggableItems) obj);
    }
}
