/*
 * For each emitted FeatureBriefcaseGroup, returns NotesFragment.groupItems built from a source
 * rx.Observable fixed at creation; because the call is static, no fragment is retained.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

final class SourceGroupFunc implements rx.functions.Func1 {
    private final rx.Observable source;

    private SourceGroupFunc(rx.Observable source) {
        this.source = source;
    }

    public static rx.functions.Func1 create(rx.Observable source) {
        return new SourceGroupFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.groupItems(source, (FeatureBriefcaseGroup) obj);
    }
}
