package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.Taggable;

/**
 * Tags each Taggable with the fixed key captured at creation, through a static fragment method.
 */
final class FeatureAdapterFunc implements rx.c.e_2 {
    private final String key;

    private FeatureAdapterFunc(final String key) {
        this.key = key;
    }

    public static rx.c.e_2 create(final String key) {
        return new FeatureAdapterFunc(key);
    }

    @Override
    public Object call(final Object value) {
        return AddTagFragment._lambda$getAdaptersForFeature$25(key, (Taggable) value);
    }
}
