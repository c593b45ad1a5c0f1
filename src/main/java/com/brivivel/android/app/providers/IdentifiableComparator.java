/*
 * Func2 that hands a pair of Identifiable items to ItemStreamer.compareNewestFirst and returns its
 * result as Object; it is a shared instance because it has no fields.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;

import rx.functions.Func2;

final class IdentifiableComparator implements Func2<Identifiable, Identifiable, Object> {
    private static final IdentifiableComparator INSTANCE = new IdentifiableComparator();

    private IdentifiableComparator() { }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Identifiable identifiable, Identifiable identifiable2) {
        return ItemStreamer.compareNewestFirst(identifiable, identifiable2);
    }
}
