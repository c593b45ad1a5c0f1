/*
 * Extracts the id of each Identifiable by calling getId, using one shared instance.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;

import rx.functions.Func1;

final class IdentifiableIdFunc implements Func1<Identifiable, Object> {
    private static final IdentifiableIdFunc INSTANCE = new IdentifiableIdFunc();

    private IdentifiableIdFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Identifiable identifiable) {
        // A null element in the stream makes this line throw NullPointerException.
        return identifiable.getId();
    }
}
