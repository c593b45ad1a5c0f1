/*
 * Func1 that passes each event, together with the captured Func0 source, to
 * RxUtils.collectVisibleScrollableItems. The source is passed as a supplier rather than as a value
 * read at creation.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func0;
import rx.functions.Func1;

final class VisibleScrollableItemsFunc implements Func1 {
    private final Func0 source;

    private VisibleScrollableItemsFunc(Func0 source) {
        this.source = source;
    }

    public static Func1 create(Func0 source) {
        return new VisibleScrollableItemsFunc(source);
    }

    @Override
    public Object call(Object event) {
        return RxUtils.collectVisibleScrollableItems(source, event);
    }
}
