package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Captures the fragment, a mapper and a tag string so that each incoming List is handled with the
 * same mapper and tag.
 */
final class AdaptersForFeatureFunc implements rx.c.e_2 {
    private final AddTagFragment fragment;
    private final rx.c.e_2 mapper;
    private final String tag;

    private AdaptersForFeatureFunc(AddTagFragment fragment, rx.c.e_2 mapper, String tag) {
        this.fragment = fragment;
        this.mapper = mapper;
        this.tag = tag;
    }

    public static rx.c.e_2 create(AddTagFragment fragment, rx.c.e_2 mapper, String tag) {
        return new AdaptersForFeatureFunc(fragment, mapper, tag);
    }

    @Override
    public Object call(Object obj) {
        return fragment._lambda$getAdaptersForFeature$27(mapper, tag, (List) obj);
    }
}
