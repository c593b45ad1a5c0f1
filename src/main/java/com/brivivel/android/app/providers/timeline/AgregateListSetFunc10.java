/*
 * Stateless RxJava Func2 that casts its first argument to List and its second to Set, then returns
 * TimeLineAgregator._lambda$agregate$10 called with them in that order.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;
import java.util.Set;

import rx.functions.Func2;

final class AgregateListSetFunc10 implements Func2 {
    private static final AgregateListSetFunc10 INSTANCE = new AgregateListSetFunc10();

    private AgregateListSetFunc10() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object set) {
        return TimeLineAgregator._lambda$agregate$10((List) list, (Set) set);
    }
}
