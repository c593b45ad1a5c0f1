package com.brivivel.android.app.fragments.note;

/**
 * Keeps one source and joins it with each incoming rx.Observable through a static fragment helper.
 */
final class SourceCombineFunc implements rx.functions.Func1 {
    private final rx.Observable source;

    private SourceCombineFunc(rx.Observable source) {
        this.source = source;
    }

    public static rx.functions.Func1 create(rx.Observable source) {
        return new SourceCombineFunc(source);
    }

    @Override
    public Object call(Object obj) {
        return NotesFragment.sourceFeatureItemsOfGroup(source, (rx.Observable) obj);
    }
}
