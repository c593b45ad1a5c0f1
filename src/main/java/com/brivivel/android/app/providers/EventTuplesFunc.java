/*
 * Maps each EventResponse through ReactiveDataFacade._lambda$updateEventTuples$22; the class has
 * no fields, so the single instance created at class load is shared.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.events.EventResponse;

import rx.functions.Func1;

final class EventTuplesFunc implements Func1<EventResponse, Object> {
    private static final EventTuplesFunc INSTANCE = new EventTuplesFunc();

    private EventTuplesFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(EventResponse eventResponse) {
        return ReactiveDataFacade._lambda$updateEventTuples$22(eventResponse);
    }
}
