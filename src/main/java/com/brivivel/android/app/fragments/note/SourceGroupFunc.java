package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

/**
 * Holds one source and applies it to each FeatureBriefcaseGroup through a static helper.
 */
final class SourceGroupFunc implements rx.c.e_2 {
    private final rx.e_2 source;

    private SourceGroupFunc(rx.e_2 source) {
        this.source = source;
    }

    public static rx.c.e_2 create(rx.e_2 source) {
        return new SourceGroupFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment._lambda$null$10(source, (FeatureBriefcaseGroup) obj);
    }
}
