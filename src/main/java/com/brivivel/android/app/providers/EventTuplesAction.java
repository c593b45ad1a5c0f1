/*
 * Side-effect step that passes each emitted list to
 * ReactiveDataFacade._lambda$updateEventTuples$24 and returns nothing to the stream.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Action1;

final class EventTuplesAction implements Action1<List> {
    private static final EventTuplesAction INSTANCE = new EventTuplesAction();

    private EventTuplesAction() { }

    public static Action1<List> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(List list) {
        ReactiveDataFacade._lambda$updateEventTuples$24(list);
    }
}
