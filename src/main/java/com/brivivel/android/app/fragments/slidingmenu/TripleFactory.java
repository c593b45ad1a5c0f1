/*
 * A stateless RxJava Func3 that casts its three inputs to String, Map and List and packs them, in
 * that order, into a Triple through Triple.create.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

import java.util.List;
import java.util.Map;

final class TripleFactory implements rx.functions.Func3 {
    private static final TripleFactory INSTANCE = new TripleFactory();

    private TripleFactory() {}

    public static rx.functions.Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o1, Object o2) {
        return Triple.create((String) o, (Map) o1, (List) o2);
    }
}
