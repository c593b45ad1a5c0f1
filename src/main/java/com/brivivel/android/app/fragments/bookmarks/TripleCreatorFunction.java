/*
 * Stateless RxJava Func3 shared through one static instance. It packs a List, a Set and a String,
 * in that argument order, into a Triple, which suits operators that combine three observables.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.utils.Triple;

final class TripleCreatorFunction implements rx.functions.Func3 {
    private final static TripleCreatorFunction INSTANCE = new TripleCreatorFunction();

    private TripleCreatorFunction() {
    }

    public static rx.functions.Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(Object arg0, Object arg1, Object arg2) {
        return Triple.create((java.util.List) arg0, (java.util.Set) arg1, (java.lang.String) arg2);
    }
}
