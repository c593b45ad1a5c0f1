/*
 * RxJava Action1 bound to one TimeLineAgregator; each emitted value is cast to List and handed to
 * that aggregator's _lambda$null$2, and nothing is returned, so it serves side-effect callbacks.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Action1;

final class AgregatorListAction2 implements Action1 {
    private final TimeLineAgregator agregator;

    private AgregatorListAction2(TimeLineAgregator agregator) {
        this.agregator = agregator;
    }

    public static Action1 create(TimeLineAgregator agregator) {
        return new AgregatorListAction2(agregator);
    }

    @Override
    public void call(Object list) {
        agregator._lambda$null$2((List) list);
    }
}
