package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

/**
 * Tests each Taggable against the fixed key captured at creation, through a static fragment method.
 */
final class FeatureAdapterFunc implements rx.functions.Func1 {
    private final String key;

    private FeatureAdapterFunc(final String key) {
        this.key = key;
    }

    public static rx.functions.Func1 create(final String key) {
        return new FeatureAdapterFunc(key);
    }

    @Override
    public Object call(final Object value) {
        return AddTagFragment.matchesTaggable(key, (Taggable) value);
    }
}
