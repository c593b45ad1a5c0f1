/*
 * Turns each emitted List into whatever AddTagFragment.createFeatureAdapter builds, using a mapper
 * and a tag fixed when the function is made through create.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

final class AdaptersForFeatureFunc implements rx.functions.Func1 {
    private final AddTagFragment fragment;
    private final rx.functions.Func1 mapper;
    private final String tag;

    private AdaptersForFeatureFunc(AddTagFragment fragment, rx.functions.Func1 mapper, String tag) {
        this.fragment = fragment;
        this.mapper = mapper;
        this.tag = tag;
    }

    public static rx.functions.Func1 create(AddTagFragment fragment, rx.functions.Func1 mapper, String tag) {
        return new AdaptersForFeatureFunc(fragment, mapper, tag);
    }

    @Override
    public Object call(Object obj) {
        // A value that is not a List throws ClassCastException at this cast; mapper and tag are
        // passed unchanged on every call.
        return fragment.createFeatureAdapter(mapper, tag, (List) obj);
    }
}
