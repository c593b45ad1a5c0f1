/*
 * Func1 that passes each input object, together with the Observable captured at creation, to
 * RxUtils.selectObservable and returns its result. Every call reuses that same source.
 */
package com.brivivel.android.app.utils.rx;

import rx.Observable;
import rx.functions.Func1;

final class ObservableSelectorFunc implements Func1 {
    private final Observable source;

    private ObservableSelectorFunc(Observable source) {
        this.source = source;
    }

    public static Func1 create(Observable source) {
        return new ObservableSelectorFunc(source);
    }

    @Override
    public Object call(Object object) {
        return RxUtils.selectObservable(source, object);
    }
}
