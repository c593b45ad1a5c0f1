/*
 * Maps each emitted Identifiable to its getId value, using one shared instance that holds no
 * state.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.data.Identifiable;

import rx.functions.Func1;

final class IdentifiableIdExtractor implements Func1 {

    private static final IdentifiableIdExtractor INSTANCE = new IdentifiableIdExtractor();

    private IdentifiableIdExtractor() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object identifiable) {
        // A null value throws NullPointerException here, and any non-Identifiable value throws
        // ClassCastException.
        return ((Identifiable) identifiable).getId();
    }
}
