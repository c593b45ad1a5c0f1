/*
 * Tests each emitted HasTaggableItems against one FeatureBriefcaseGroup fixed at creation,
 * returning whatever the static NotesFragment.matchesGroup yields.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;
import com.brivivel.android.app.model.features.HasTaggableItems;

final class GroupItemsFunc implements rx.functions.Func1 {
    private final FeatureBriefcaseGroup group;

    private GroupItemsFunc(FeatureBriefcaseGroup group) {
        this.group = group;
    }

    public static rx.functions.Func1 create(FeatureBriefcaseGroup group) {
        return new GroupItemsFunc(group);
    }

    @Override
    public Object call(Object obj) {
        // Holds only the group and no fragment, because matchesGroup is static.
        return NotesFragment.matchesGroup(group, (HasTaggableItems) obj);
    }
}
