/*
 * A stateless Func1, shared as one instance, that maps each ScrollableContainer to the observable
 * from getScrollObservable, so a stream of containers can be chained into scroll streams.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

final class ScrollObservableFunc implements rx.functions.Func1 {
    private static final ScrollObservableFunc INSTANCE = new ScrollObservableFunc();

    private ScrollObservableFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object container) {
        return ((ScrollableContainer) container).getScrollObservable();
    }
}
