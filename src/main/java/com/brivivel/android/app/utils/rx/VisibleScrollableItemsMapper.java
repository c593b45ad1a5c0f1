/*
 * Stateless shared Func1 that turns an Observable of scroll events into whatever
 * RxUtils.toVisibleScrollableItems builds from it.
 */
package com.brivivel.android.app.utils.rx;

import rx.Observable;
import rx.functions.Func1;

final class VisibleScrollableItemsMapper implements Func1 {
    private static final VisibleScrollableItemsMapper INSTANCE = new VisibleScrollableItemsMapper();

    private VisibleScrollableItemsMapper() { }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object scrolls) {
        // Input that is not an Observable throws ClassCastException.
        return RxUtils.toVisibleScrollableItems((Observable) scrolls);
    }
}
